/*
 * Binds the six tab-bar and pager views of a BaseViewPagerFragment from its inflated layout and
 * clears them again on unbind. The type parameter is bounded by the abstract class, so any
 * subclass can be the target.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CustomViewPager;

public class BaseViewPagerFragment$$ViewBinder<T extends BaseViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_background, "field 'mLlBackground'");
    target.mLlBackground = finder.castView(view, R.id.ll_background, "field 'mLlBackground'");
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
    target.flMTabStripItem = finder.castView(view, R.id.fl_mTabStrip_item, "field 'flMTabStripItem'");
    view = finder.findRequiredView(source, R.id.ll_mTabStrip, "field 'llMTabStrip'");
    target.llMTabStrip = finder.castView(view, R.id.ll_mTabStrip, "field 'llMTabStrip'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // viewStyle is declared as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.view_style, "field 'viewStyle'");
    target.viewStyle = view;
  }

  /**
   * Nulling every field lets the fragment outlive its views without keeping them reachable; the
   * fragment triggers this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mLlBackground = null;
    target.llTab = null;
    target.flMTabStripItem = null;
    target.llMTabStrip = null;
    target.viewpager = null;
    target.viewStyle = null;
  }
}
