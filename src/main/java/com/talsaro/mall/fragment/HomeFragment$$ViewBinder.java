/*
 * Binds HomeFragment's list, search-bar background and refresh layout from its layout, and routes
 * clicks on fl_search to the fragment's onClick. unbind nulls the three fields but leaves the
 * click listener on fl_search in place.
 */
package com.talsaro.mall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class HomeFragment$$ViewBinder<T extends com.talsaro.mall.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ryHome = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'ryHome'"), R.id.swipe_target, "field 'ryHome'");
    target.flSearchBg = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_search_bg, "field 'flSearchBg'"), R.id.fl_search_bg, "field 'flSearchBg'");
    target.refresh = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    ((View) finder.findRequiredView(source, R.id.fl_search, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final, so the anonymous listener can call back into the fragment after bind
        // returns.
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ryHome = null;
    target.flSearchBg = null;
    target.refresh = null;
  }
}
