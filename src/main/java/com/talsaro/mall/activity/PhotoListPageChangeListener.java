/*
 * Keeps the photo preview's current index and its "(n/total)" counter in step with the ViewPager
 * page that is selected.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewPager;

class PhotoListPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoListShowEvaluateActivity activity;

    PhotoListPageChangeListener(PhotoListShowEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        activity.currentIndex = index;
        // The index is zero-based and the counter is one-based. For example, index 0 with 5 paths
        // shows "(1/5)".
        activity.mTvPhotoNumberShow.setText("(" + (index + 1) + "/" + activity.imagePaths.size() + ")");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
