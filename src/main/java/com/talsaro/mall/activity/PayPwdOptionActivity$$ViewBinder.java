/*
 * Binds PayPwdOptionActivity's title bar and its two rows, forgot payment password and change
 * payment password, casting each to its field type. It attaches a click listener to each row, and
 * unbind clears the three fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PayPwdOptionActivity$$ViewBinder<T extends PayPwdOptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The forgot-password row gets PayPwdOptionSetClickListener and the change row gets
    // PayPwdOptionChangeClickListener, each built from this binder and the target.
    view = finder.findRequiredView(source, R.id.rl_forget_pwd_payment_code, "field 'rlForgetPwdPaymentCode' and method 'onClick'");
    target.rlForgetPwdPaymentCode = finder.castView(view, R.id.rl_forget_pwd_payment_code, "field 'rlForgetPwdPaymentCode'");
    view.setOnClickListener(
      new PayPwdOptionSetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_change_payment_code, "field 'rlChangePaymentCode' and method 'onClick'");
    target.rlChangePaymentCode = finder.castView(view, R.id.rl_change_payment_code, "field 'rlChangePaymentCode'");
    view.setOnClickListener(
      new PayPwdOptionChangeClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.rlForgetPwdPaymentCode = null;
    target.rlChangePaymentCode = null;
  }
}
