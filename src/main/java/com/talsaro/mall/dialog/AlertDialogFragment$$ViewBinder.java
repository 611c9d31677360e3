/*
 * Wires AlertDialogFragment's four TextViews from its layout and puts a click listener on the
 * confirm and cancel views. unbind clears the fields again.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class AlertDialogFragment$$ViewBinder<T extends AlertDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // Confirm and cancel each get a separate listener object, built from this binder and the
    // target.
    view.setOnClickListener(
      new AlertDialogFirstClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(
      new AlertDialogSecondClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvConfirm = null;
    target.tvCancel = null;
  }
}
