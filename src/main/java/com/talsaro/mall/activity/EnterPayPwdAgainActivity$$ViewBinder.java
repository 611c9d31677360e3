/*
 * Binds EnterPayPwdAgainActivity's payment key pad and hint text by id, casting each to its field
 * type. No click listeners are attached, and unbind nulls both fields.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.PaymentKeyLayout;

public class EnterPayPwdAgainActivity$$ViewBinder<T extends EnterPayPwdAgainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  /**
   * Clears the same two fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.password = null;
    target.tvHint = null;
  }
}
