/*
 * Connects LoginActivity to its layout. The phone input, the password input and the login button
 * are looked up by id and stored in the activity's fields, and click listeners are attached to the
 * login button and to the forgot-password view. unbind clears only these three fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cet_input_phone, "field 'cetInputName'");
    target.cetInputName = finder.castView(view, R.id.cet_input_phone, "field 'cetInputName'");
    view = finder.findRequiredView(source, R.id.cet_input_pwd, "field 'cetInputPwd'");
    target.cetInputPwd = finder.castView(view, R.id.cet_input_pwd, "field 'cetInputPwd'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new LoginClickListener(this, target));
    // The forgot-password view is required but kept in no field, so unbind has nothing to clear
    // for it. If the view is missing, findRequiredView fails with the given description.
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view.setOnClickListener(new LoginClickHandler(this, target));
  }

  @Override public void unbind(T target) {
    target.cetInputName = null;
    target.cetInputPwd = null;
    target.tvLogin = null;
  }
}
