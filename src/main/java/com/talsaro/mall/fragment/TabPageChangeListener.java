/*
 * Keeps the view pager's tab strip in step with paging. While a page scrolls, it slides the
 * indicator. When a page is selected, it calls resetTabColors and then gives the selected tab the
 * selected colour and a bold typeface.
 */
package com.talsaro.mall.fragment;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final BaseViewPagerFragment fragment;

    TabPageChangeListener(BaseViewPagerFragment fragment) {this.fragment = fragment;}

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the tab indicator along with the scrolled page
        fragment.flMTabStripItem.setTranslationX(position * fragment.tabViews.get(position).getWidth() + positionOffsetPixels / fragment.tabViews.size());
    }

    @Override
    public void onPageSelected(int position) {
        fragment.resetTabColors();

        // Colours are reset first so that only the new tab keeps the selected colour.
        fragment.tabViews.get(position).setTextColor(ContextCompat.getColor(((BaseViewPagerFragment) fragment).context, fragment.selectedColor));
        fragment.tabViews.get(position).setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
