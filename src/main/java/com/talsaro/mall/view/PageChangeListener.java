package com.talsaro.mall.view;

import android.support.v4.view.ViewPager;

/**
 * 轮播翻页监听
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerLayout bannerLayout;

    PageChangeListener(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (bannerLayout.scrollListener != null) {
            bannerLayout.scrollListener.onPageScrolled(position % bannerLayout.itemCount, bannerLayout.itemCount);
        }
    }

    @Override
    public void onPageSelected(int position) {
        bannerLayout.updateIndicator(position % bannerLayout.itemCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
