/*
 * Updates the banner's page counter as pages scroll. current is treated as zero-based, so the
 * third of five images reads "3/5".
 */
package com.talsaro.mall.fragment;

import com.talsaro.mall.view.BannerLayout;

class GoodsDetailBannerIndicatorListener implements BannerLayout.OnBannerScrollListener {
    final GoodsDetailInfoFragment fragment;

    GoodsDetailBannerIndicatorListener(GoodsDetailInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPageScrolled(int current, int total) {
        fragment.tvPicNum.setText((current + 1) + "/" + total);
    }
}
