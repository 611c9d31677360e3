/*
 * Routes each debounced tap to ForgetPwdActivity's no-argument onClick without the view. Every
 * view bound to this listener therefore starts the same action.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
    final ForgetPwdActivity$$ViewBinder binder;
    final ForgetPwdActivity activity;

    ForgetPwdClickListener(ForgetPwdActivity$$ViewBinder forgetPwdActivity$$ViewBinder, ForgetPwdActivity forgetPwdActivity) {
        this.binder = forgetPwdActivity$$ViewBinder;
        this.activity = forgetPwdActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
