/*
 * Passes taps on one bound view of AccountSafetyActivity to the activity's common onClick with the
 * view as argument; the debouncing superclass decides whether a tap reaches doClick at all.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife click forwarded to the activity's onClick; binder is unused.
 */
class AccountSafetyPayPassClickListener extends DebouncingOnClickListener {
    final AccountSafetyActivity$$ViewBinder binder;
    final AccountSafetyActivity activity;

    AccountSafetyPayPassClickListener(AccountSafetyActivity$$ViewBinder binder, AccountSafetyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
