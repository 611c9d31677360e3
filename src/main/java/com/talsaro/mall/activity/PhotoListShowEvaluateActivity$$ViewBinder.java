/*
 * Looks up the six views of PhotoListShowEvaluateActivity by id in the given source and assigns
 * them to its fields, casting each to the field's declared type. unbind nulls the same six fields.
 * No listeners are attached here; the activity sets its own click listeners on mTvFinish and
 * mIvDelete in initData.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PhotoListShowEvaluateActivity$$ViewBinder<T extends PhotoListShowEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    ((T) target).mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'"
    );
    ((T) target).mIvDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'"), R.id.iv_delete, "field 'mIvDelete'"
    );
    ((T) target).mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'"
    );
    ((T) target).mTvPhotoNumberShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_photo_number_show, "field 'mTvPhotoNumberShow'"), R.id.tv_photo_number_show, "field 'mTvPhotoNumberShow'"
    );
    ((T) target).mTlTab = finder.castView((View) finder.findRequiredView(source, R.id.tl_tab, "field 'mTlTab'"), R.id.tl_tab, "field 'mTlTab'"
    );
    ((T) target).mTvFinish = finder.castView((View) finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish'"), R.id.tv_finish, "field 'mTvFinish'"
    );
  }

  /**
   * Clears every field that bind assigned, so the activity stops referencing views of a torn-down
   * layout.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvDelete = null;
    target.mViewPager = null;
    target.mTvPhotoNumberShow = null;
    target.mTlTab = null;
    target.mTvFinish = null;
  }
}
