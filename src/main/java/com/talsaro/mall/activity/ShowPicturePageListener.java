/*
 * Keeps the picture viewer's title counter in step with the page the user selects.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewPager;

class ShowPicturePageListener implements ViewPager.OnPageChangeListener {
    final ShowPictureActivity activity;
    ShowPicturePageListener(ShowPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so selecting page 0 of a 5-image list shows "1/5".
        activity.mTvTitleContent.setText((position + 1) + "/" + activity.imageUrls.size());
    }
}
