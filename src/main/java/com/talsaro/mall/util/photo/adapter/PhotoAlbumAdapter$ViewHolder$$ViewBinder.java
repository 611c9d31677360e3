/*
 * Binds the image view and checkbox of a PhotoAlbumAdapter row by id and clears both fields on
 * unbind.
 */
package com.talsaro.mall.util.photo.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PhotoAlbumAdapter$ViewHolder$$ViewBinder<T extends PhotoAlbumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row layout must contain image_view and cb_integral, or findRequiredView throws with the
    // field's name in its message.
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.cb_integral, "field 'mCbIntegral'");
    target.mCbIntegral = finder.castView(view, R.id.cb_integral, "field 'mCbIntegral'");
  }

  @Override public void unbind(T target) {
    // After unbind the holder no longer references its views.
    target.mImageView = null;
    target.mCbIntegral = null;
  }
}
