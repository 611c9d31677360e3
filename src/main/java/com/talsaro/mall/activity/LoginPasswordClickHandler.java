/*
 * Forwards each tap that passes DebouncingOnClickListener to LoginPasswordActivity.onClick with
 * the tapped view. It holds the binder and activity given at construction and decides nothing
 * itself.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPasswordClickHandler extends DebouncingOnClickListener {
    final LoginPasswordActivity$$ViewBinder binder;
    final LoginPasswordActivity activity;

    LoginPasswordClickHandler(LoginPasswordActivity$$ViewBinder loginPasswordActivity$$ViewBinder, LoginPasswordActivity loginPasswordActivity) {
        this.binder = loginPasswordActivity$$ViewBinder;
        this.activity = loginPasswordActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
