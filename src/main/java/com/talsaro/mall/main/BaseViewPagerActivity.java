/*
 * Base for screens that show a row of text tabs over a CustomViewPager. onCreate sets the layout
 * and binds the views before BaseActivity.onCreate runs initData. initData builds one TextView per
 * title from getTabTitles, with thin dividers between them, and gives getFragments to a pager
 * adapter. TabClickListener moves the pager when a tab is clicked. TabPageChangeListener slides
 * the indicator strip and re-colours the tabs through resetTabColors as pages change. Titles and
 * fragments must have the same length and order.
 */
package com.talsaro.mall.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;
import com.talsaro.mall.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：view pager scrollable tab base activity
 */
public abstract class BaseViewPagerActivity extends BaseActivity {

    /**
     * Resolved once from getSelectedColorRes in initData, and read by TabPageChangeListener.
     */
    int selectedColorRes;
    @Bind(R.id.ll_background)
    LinearLayout mLlBackground;
    @Bind(R.id.ll_mTabStrip)
    LinearLayout llMTabStrip;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.view_style)
    View viewStyle;
    @Bind(R.id.fl_mTabStrip_item)
    FrameLayout flMTabStripItem;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;

    private String[] tabTitles;
    private Fragment[] fragments;

    /**
     * Holds only the tab TextViews, not the dividers, so index i here matches pager page i.
     */
    List<TextView> tabViews;
    private int tabTextSize = 15;
    protected int normalColorRes = R.color.black_8;
    private boolean showDividers = true;
    private int backgroundColorRes = R.color.white;

    abstract protected String[] getTabTitles();

    abstract protected Fragment[] getFragments();

    abstract protected int getSelectedColorRes();

    abstract protected void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding must come before super.onCreate, because that call runs initViews and
        // initData, which use the bound views.
        setContentView(R.layout.activity_base_view_pager);
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    @Override
    protected void initData() {
        mLlBackground.setBackgroundResource(backgroundColorRes);

        tabViews = new ArrayList<TextView>();
        tabTitles = getTabTitles();
        selectedColorRes = getSelectedColorRes();
        fragments = getFragments();

        // Example: three titles give text, divider, text, divider, text in llTab, while tabViews
        // holds only the three texts.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i > 0 && showDividers) {
                // add dividers
                View view = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                params.topMargin = DensityUtil.dip2px(this, 10);
                params.bottomMargin = DensityUtil.dip2px(this, 10);
                view.setLayoutParams(params);
                view.setBackgroundColor(ContextCompat.getColor(BaseViewPagerActivity.this, R.color.line_color));
                llTab.addView(view);
            }

            TextView txtView = new TextView(this);
            // Zero width with weight 1 shares the row equally among the tabs; each divider takes
            // one pixel.
            txtView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            txtView.setGravity(Gravity.CENTER);
            txtView.setText(tabTitles[i]);
            // Tab 0 starts out selected to match the pager's first page.
            if (i == 0) {
                txtView.setTextColor(ContextCompat.getColor(BaseViewPagerActivity.this, selectedColorRes));
                txtView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                txtView.setTextColor(ContextCompat.getColor(BaseViewPagerActivity.this, normalColorRes));
                txtView.setTypeface(Typeface.DEFAULT);
            }
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            txtView.setOnClickListener(new TabClickListener(this, i));
            llTab.addView(txtView);

            tabViews.add(txtView);
        }

        // The weight sum equals the tab count, so the strip divides into one share per tab.
        llMTabStrip.setWeightSum(tabTitles.length);

        viewStyle.setBackgroundColor(ContextCompat.getColor(BaseViewPagerActivity.this, selectedColorRes));
        // Up to three pages on each side are kept, so with four or fewer tabs no page is destroyed
        // while switching.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new TabPagerAdapter(fragments, this.getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    final void resetTabColors() {
        // Sets every tab back to the normal colour and weight; TabPageChangeListener then
        // highlights the new page.
        for (TextView txt : tabViews) {
            txt.setTextColor(ContextCompat.getColor(BaseViewPagerActivity.this, normalColorRes));
            txt.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy sets the bound view fields to null.
        ButterKnife.unbind(this);
    }

    class TabPagerAdapter extends FragmentPagerAdapter {

        private Fragment[] fragments;

        public TabPagerAdapter(Fragment[] fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instance from the array is used for each position;
            // FragmentPagerAdapter asks for it only when it has no fragment for that position yet.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
