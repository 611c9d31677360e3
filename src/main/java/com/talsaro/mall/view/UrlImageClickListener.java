package com.talsaro.mall.view;

import android.view.View;

/**
 * 轮播图片点击事件
 */
class UrlImageClickListener implements View.OnClickListener {

    final BannerLayout bannerLayout;
    final int position;

    UrlImageClickListener(BannerLayout bannerLayout, int position) {
        this.bannerLayout = bannerLayout;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (bannerLayout.itemClickListener != null) {
            bannerLayout.itemClickListener.onItemClick(position);
        }
    }
}
