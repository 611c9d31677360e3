/*
 * Keeps the tab row of BaseViewPagerActivity in step with its pager: it slides the indicator strip
 * while the pager scrolls and highlights the selected tab.
 */
package com.talsaro.mall.main;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseViewPagerActivity activity;

    TabPageChangeListener(BaseViewPagerActivity baseViewPagerActivity) {
        this.activity = baseViewPagerActivity;
    }

    @Override
    @TargetApi(11)
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The offset is the page index times that tab's width, plus the pixel offset divided by
        // the tab count. Example: three tabs 360 px wide, position 1 and offset 300 px give 360 +
        // 100 = 460.
        activity.flMTabStripItem.setTranslationX(position * (activity.tabViews.get(position)).getWidth()
                + positionOffsetPixels / activity.tabViews.size());
    }

    @Override
    public void onPageSelected(int position) {

        // All tabs are reset first, so exactly one ends up bold and in the selected colour.
        activity.resetTabColors();
        (activity.tabViews.get(position)).setTextColor(ContextCompat.getColor(activity, activity.selectedColorRes));
        (activity.tabViews.get(position)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
