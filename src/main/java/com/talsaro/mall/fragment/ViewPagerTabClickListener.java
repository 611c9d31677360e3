/*
 * Each tab gets its own instance holding its index. A click moves the base fragment's pager to
 * that page.
 */
package com.talsaro.mall.fragment;

import android.view.View;

/**
 * ViewPager Tab被点击后，切换到对应的页面
 */
class ViewPagerTabClickListener implements View.OnClickListener {
    final BaseViewPagerFragment fragment;
    /**
     * Page index passed unchanged to setCurrentItem.
     */
    final int position;

    ViewPagerTabClickListener(BaseViewPagerFragment baseViewPagerFragment, int itemPosition) {
        fragment = baseViewPagerFragment;
        position = itemPosition;
    }

    @Override
    public void onClick(View v) {
        fragment.viewpager.setCurrentItem(position);
    }
}
