/*
 * Builds a row of text tabs above a CustomViewPager from the titles, colour and fragments a
 * subclass supplies, and keeps the tabs for later colour and text updates. initData asks the
 * subclass for these through getTitles, getSelectedColor and getFragments. It then creates one
 * equally weighted TextView per title with optional dividers between them, sizes the indicator
 * strip to the tab count and installs the pager adapter. Tab clicks and page changes go to
 * ViewPagerTabClickListener and TabPageChangeListener, both of which receive this fragment.
 * setShowDivider and setBackgroundRes only take effect if called before initData.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.DensityUtil;
import com.talsaro.mall.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽取ViewPager并使用FragmentPagerAdapter封装成传入多个fragment
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

    @Bind(R.id.ll_background)
    LinearLayout mLlBackground;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.fl_mTabStrip_item)
    FrameLayout flMTabStripItem;
    @Bind(R.id.ll_mTabStrip)
    LinearLayout llMTabStrip;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;
    @Bind(R.id.view_style)
    View viewStyle;
    /**
     * This is a colour resource id, not a colour value; it is resolved through
     * ContextCompat.getColor each time it is applied.
     */
    protected int normalTextColor = R.color.black_8;
    private boolean showDivider = true;
    private int backgroundColor = R.color.white;
    /**
     * The size is in sp, since it is applied with COMPLEX_UNIT_SP.
     */
    private int tabTextSize = 15;
    Context context;
    /**
     * Holds a colour resource id from getSelectedColor, used for the first tab's text and for the
     * indicator strip.
     */
    int selectedColor;
    /**
     * tabViews is null until initData runs, so calling setTabText or resetTabColors earlier throws
     * NullPointerException.
     */
    List<TextView> tabViews;
    private String[] titles;
    private Fragment[] fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_base_view_pager, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initViews() {
    }

    protected abstract String[] getTitles();

    protected abstract int getSelectedColor();

    protected abstract Fragment[] getFragments();

    /**
     * 设置头部分割线是否可见
     */
    protected void setShowDivider(boolean showDivider) {
        // This value is read only in initData; changing it later does not alter tabs already
        // built.
        this.showDivider = showDivider;
    }

    /**
     * 设置头部Tab的背景色
     */
    protected void setBackgroundRes(int backgroundRes) {
        this.backgroundColor = backgroundRes;
    }

    /**
     * 设置指定position的Tab的文本内容
     */
    protected void setTabText(int position, String text) {
        // position indexes the tabs in title order; a position outside the range throws
        // IndexOutOfBoundsException.
        tabViews.get(position).setText(text);
    }

    @Override
    protected void initData() {
        mLlBackground.setBackgroundResource(backgroundColor);
        tabViews = new ArrayList<>();
        titles = getTitles();
        selectedColor = getSelectedColor();
        fragments = getFragments();

        // The tab count comes from titles and the page count from fragments; nothing here checks
        // that the two are equal.
        for (int i = 0; i < titles.length; i++) {
            // Dividers go before every tab except the first, so n titles give n-1 dividers, each 1
            // px wide with 10 dp top and bottom margins.
            if (i > 0) {
                if (showDivider) {
                    View line = new View(context);
                    LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                    lineLayoutParams.topMargin = DensityUtil.dip2px(context, 10.0F);
                    lineLayoutParams.bottomMargin = DensityUtil.dip2px(context, 10.0F);
                    line.setLayoutParams(lineLayoutParams);
                    line.setBackgroundColor(ContextCompat.getColor(context, R.color.line_color));
                    llTab.addView(line);
                }
            }
            TextView itemTabTv = new TextView(context);
            // Width 0 with weight 1 splits the row evenly among the tabs.
            itemTabTv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.f));
            itemTabTv.setGravity(Gravity.CENTER);
            itemTabTv.setText(titles[i]);
            // The first tab starts highlighted because the pager opens on page 0.
            if (i == 0) {
                itemTabTv.setTextColor(ContextCompat.getColor(context, selectedColor));
            } else {
                itemTabTv.setTextColor(ContextCompat.getColor(context, normalTextColor));
            }
            itemTabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            itemTabTv.setOnClickListener(new ViewPagerTabClickListener(this, i));
            llTab.addView(itemTabTv);
            tabViews.add(itemTabTv);
        }
        // The weight sum equals the tab count, so a strip child with weight 1 spans exactly one
        // tab's width, for example a third when there are three titles.
        llMTabStrip.setWeightSum(titles.length);
        viewStyle.setBackgroundColor(ContextCompat.getColor(context, selectedColor));

        // Up to three pages on each side of the current one are kept, so with four or fewer
        // fragments no page is destroyed while switching.
        viewpager.setOffscreenPageLimit(3);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        viewpager.setAdapter(new TabPagerAdapter(fragments, getChildFragmentManager()));
        viewpager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * 初始化所有tab的状态颜色
     */
    final void resetTabColors() {
        // Each tab gets the normal colour and also the default typeface back.
        for (TextView tabView : tabViews) {
            tabView.setTextColor(ContextCompat.getColor(context, normalTextColor));
            tabView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 按位置返回传入的fragment
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private Fragment[] fragments;

        public TabPagerAdapter(Fragment[] fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Returns the caller's instance at position; FragmentPagerAdapter asks for it only when it
         * holds no fragment for that page yet.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
