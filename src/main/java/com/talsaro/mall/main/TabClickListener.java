/*
 * Tab click handler for BaseViewPagerActivity: it moves the pager to the clicked tab's index, and
 * the page-change listener then updates the tab colours.
 */
package com.talsaro.mall.main;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BaseViewPagerActivity activity;
    final int position;

    TabClickListener(BaseViewPagerActivity baseViewPagerActivity, int position) {
        this.activity = baseViewPagerActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.viewpager.setCurrentItem(position);
    }
}
