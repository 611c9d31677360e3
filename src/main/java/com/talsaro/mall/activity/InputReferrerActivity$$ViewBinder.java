/*
 * Binds the referrer input field and the submit view of InputReferrerActivity. The submit view
 * sends its clicks, with the view, to onClick(View); unbind nulls both fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;

public class InputReferrerActivity$$ViewBinder<T extends com.talsaro.mall.activity.InputReferrerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    // The field and the click method share one lookup, so a missing tv_submit fails binding for
    // both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listener set in bind is left on the view; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.edtPhone = null;
    target.tvSubmit = null;
  }
}
