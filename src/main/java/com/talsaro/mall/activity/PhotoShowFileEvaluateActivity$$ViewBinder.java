/*
 * Assigns PhotoShowFileEvaluateActivity's seven bound fields from views found by id in the given
 * source, casting each to its declared type. findRequiredView fails with the quoted field name
 * when a view is absent. No listeners are attached here; the activity wires mtTvBack, mTvConfirm
 * and mTvCancel itself.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PhotoShowFileEvaluateActivity$$ViewBinder<T extends PhotoShowFileEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    ((T) target).mtTvBack = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'mtTvBack'"), R.id.tv_back, "field 'mtTvBack'"
    );
    ((T) target).mRlTitle = finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'"), R.id.rl_title, "field 'mRlTitle'"
    );
    ((T) target).mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'"), R.id.rv_recycler, "field 'mRecycler'"
    );
    ((T) target).mTvCancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'"), R.id.tv_cancel, "field 'mTvCancel'"
    );
    ((T) target).mTvConfirm = finder.castView((View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'"), R.id.tv_confirm, "field 'mTvConfirm'"
    );
    ((T) target).mTlTab = finder.castView((View) finder.findRequiredView(source, R.id.tl_tab, "field 'mTlTab'"), R.id.tl_tab, "field 'mTlTab'"
    );
    ((T) target).mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'"
    );
  }

  /**
   * Mirrors bind field by field, so a field added to one method needs the matching line in the
   * other.
   */
  @Override public void unbind(T target) {
    target.mtTvBack = null;
    target.mRlTitle = null;
    target.mRecycler = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mTlTab = null;
    target.mTvTitle = null;
  }
}
