/*
 * Binds PhotoFileEvaluateActivity's mRecycler to the rv_recycler view in the given source, and
 * clears it again on unbind.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PhotoFileEvaluateActivity$$ViewBinder<T extends PhotoFileEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    ((T) target).mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'"), R.id.rv_recycler, "field 'mRecycler'"
    );
  }

  @Override public void unbind(T target) {
    target.mRecycler = null;
  }
}
