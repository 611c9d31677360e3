/*
 * ButterKnife view binder that fills MyAllOrderActivity's two view fields from the layout by id
 * and clears them again in unbind.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class MyAllOrderActivity$$ViewBinder<T extends MyAllOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so both
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.refresh, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.swipeRefresh = null;
  }
}
