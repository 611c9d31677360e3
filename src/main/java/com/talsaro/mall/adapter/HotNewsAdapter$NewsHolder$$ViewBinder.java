package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

/**
 * Connects a NewsHolder's time, title, image and synopsis fields to the matching views in its row.
 * bind looks each view up by id under source and casts it to the field's type. unbind clears all
 * four fields to null.
 */
public class HotNewsAdapter$NewsHolder$$ViewBinder<T extends HotNewsAdapter.NewsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field name labels the error ButterKnife raises if tv_time is not in the row.
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
    target.tvContentHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_content_hint, "field 'tvContentHint'"), R.id.tv_content_hint, "field 'tvContentHint'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.tvContentHint = null;
  }
}
