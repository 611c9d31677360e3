/*
 * Attaches separate click listeners to the take-photo, album and cancel views of
 * SelectPhotoDialogFragment, all routing to its onClick by view id. Nothing is held in fields, so
 * unbind clears nothing.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class SelectPhotoDialogFragment$$ViewBinder<T extends SelectPhotoDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error naming the bound method.
    view = finder.findRequiredView(source, R.id.tv_take_photo, "method 'onClick'");
    view.setOnClickListener(
      new SelectPhotoFirstClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_photo_album, "method 'onClick'");
    view.setOnClickListener(
      new SelectPhotoSecondClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(
      new SelectPhotoThirdClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
  }
}
