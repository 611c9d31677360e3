/*
 * Lets one view on the login password phone check share the activity's single onClick. That
 * onClick tells views apart by the View passed in.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife click forwarded to the activity's onClick; binder is unused.
 */
class ChangePwdVerifyFirstClickListener extends DebouncingOnClickListener {
    final ChangePwdVerifyPhoneActivity$$ViewBinder binder;
    /**
     * The screen whose onClick handles this click.
     */
    final ChangePwdVerifyPhoneActivity activity;

    ChangePwdVerifyFirstClickListener(ChangePwdVerifyPhoneActivity$$ViewBinder binder, ChangePwdVerifyPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base class drops quick repeat taps before calling this.
        activity.onClick(v);
    }
}
