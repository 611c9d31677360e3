/*
 * Binds the registration screen's seven views into RegisterActivity and routes clicks on the
 * verification and register views to its onClick; the fields are cleared again on unbind. Each
 * click listener is a DebouncingOnClickListener, which ignores clicks that follow one another too
 * quickly. RegisterActivity adds its own fast double click check on top of that.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and the method, because this one view serves both.
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onClick'");
    target.tvVerification = finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cet_input_phone, "field 'cetInputPhone'");
    target.cetInputPhone = finder.castView(view, R.id.cet_input_phone, "field 'cetInputPhone'");
    view = finder.findRequiredView(source, R.id.cet_verification_code, "field 'cetVerificationCode'");
    target.cetVerificationCode = finder.castView(view, R.id.cet_verification_code, "field 'cetVerificationCode'");
    view = finder.findRequiredView(source, R.id.cet_input_pwd, "field 'cetInputPwd'");
    target.cetInputPwd = finder.castView(view, R.id.cet_input_pwd, "field 'cetInputPwd'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_parent_phone, "field 'edtParentPhone'");
    target.edtParentPhone = finder.castView(view, R.id.edt_parent_phone, "field 'edtParentPhone'");
    // The field name differs from the id, so the message quotes the field exactly as it is
    // declared.
    view = finder.findRequiredView(source, R.id.true_password, "field 'et_true_password'");
    target.et_true_password = finder.castView(view, R.id.true_password, "field 'et_true_password'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvVerification = null;
    target.cetInputPhone = null;
    target.cetVerificationCode = null;
    target.cetInputPwd = null;
    target.tvRegister = null;
    target.edtParentPhone = null;
    target.et_true_password = null;
  }
}
