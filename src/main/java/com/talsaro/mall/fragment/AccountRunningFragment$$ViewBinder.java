/*
 * Copies the list and refresh-layout views out of an AccountRunningFragment's inflated layout into
 * its fields on bind. On unbind it nulls those fields, so the fragment no longer points at a
 * destroyed view tree.
 */
package com.talsaro.mall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class AccountRunningFragment$$ViewBinder<T extends AccountRunningFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the layout must contain both swipe_target and
    // refresh.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.refresh = null;
  }
}
