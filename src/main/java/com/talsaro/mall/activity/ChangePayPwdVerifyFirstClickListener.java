/*
 * Lets one view on the pay password phone check share the activity's single onClick. That onClick
 * must tell views apart by the View it receives.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife click forwarded to the activity's onClick; binder is unused.
 */
class ChangePayPwdVerifyFirstClickListener extends DebouncingOnClickListener {
    final ChangePayPwdVerifyPhoneActivity$$ViewBinder binder;
    /**
     * The screen whose onClick receives every click from this binding.
     */
    final ChangePayPwdVerifyPhoneActivity activity;

    ChangePayPwdVerifyFirstClickListener(ChangePayPwdVerifyPhoneActivity$$ViewBinder binder, ChangePayPwdVerifyPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Called by the DebouncingOnClickListener base, which drops rapid repeat taps before they
        // get here.
        activity.onClick(v);
    }
}
