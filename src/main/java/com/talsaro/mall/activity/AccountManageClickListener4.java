/*
 * Passes a click from a view bound by AccountManageActivity$$ViewBinder to
 * AccountManageActivity.onClick, and the ButterKnife debouncing base class ignores clicks that
 * follow an accepted one too quickly.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageClickListener4 extends DebouncingOnClickListener {
    final AccountManageActivity$$ViewBinder binder;
    final AccountManageActivity activity;

    AccountManageClickListener4(AccountManageActivity$$ViewBinder binder, AccountManageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
