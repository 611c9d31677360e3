/*
 * Binds the news list and its swipe layout into HotNewsActivity, and unbind clears both.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class HotNewsActivity$$ViewBinder<T extends com.talsaro.mall.activity.HotNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The RecyclerView carries the id swipe_target, the same id the freeze screen uses for its
    // list.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'ryNews'");
    target.ryNews = finder.castView(view, R.id.swipe_target, "field 'ryNews'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.ryNews = null;
    target.refresh = null;
  }
}
