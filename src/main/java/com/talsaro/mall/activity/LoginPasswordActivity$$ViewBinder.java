/*
 * Looks up the two required rows of LoginPasswordActivity by id, stores them in its fields, and
 * gives each row its own click listener built from this binder and the activity. unbind clears
 * both fields, but the listeners stay attached to the views.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class LoginPasswordActivity$$ViewBinder<T extends LoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing row makes findRequiredView
    // fail with a message that says which binding needed it.
    view = finder.findRequiredView(source, R.id.rl_old_passwords_change, "field 'rlOldPasswordsChange' and method 'onClick'");
    target.rlOldPasswordsChange = finder.castView(view, R.id.rl_old_passwords_change, "field 'rlOldPasswordsChange'");
    view.setOnClickListener(new LoginPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_phone_code_change, "field 'rlPhoneCodeChange' and method 'onClick'");
    target.rlPhoneCodeChange = finder.castView(view, R.id.rl_phone_code_change, "field 'rlPhoneCodeChange'");
    view.setOnClickListener(new LoginPasswordClickHandler(this, target));
  }

  @Override public void unbind(T target) {
    target.rlOldPasswordsChange = null;
    target.rlPhoneCodeChange = null;
  }
}
