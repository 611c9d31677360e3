/*
 * Binds the two views of an ImageFileAdapter row holder by id and clears them again on unbind.
 */
package com.talsaro.mall.util.photo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ImageFileAdapter$ViewHolder$$ViewBinder<T extends ImageFileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the row layout must contain both iv_image
    // and tv_item_name; castView then casts each view to its field's declared type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'mTvItemName'");
    target.mTvItemName = finder.castView(view, R.id.tv_item_name, "field 'mTvItemName'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.mIvImage = null;
    target.mTvItemName = null;
  }
}
