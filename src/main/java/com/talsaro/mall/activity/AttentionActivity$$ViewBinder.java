/*
 * Looks up the list, the swipe refresh layout and the top line view in the source by id and stores
 * them in the activity's fields; unbind clears the same three fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.SwipeListView;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class AttentionActivity$$ViewBinder<T extends AttentionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is absent, so a layout
   * without one of these ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine = finder.castView(view, R.id.top_line, "field 'topLine'");
  }

  /**
   * Nulling the fields drops the activity's references to the views, so any use of them after this
   * throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mSwipeTarget = null;
    target.mRefresh = null;
    target.topLine = null;
  }
}
