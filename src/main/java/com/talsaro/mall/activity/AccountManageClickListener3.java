/*
 * Sends each tap that DebouncingOnClickListener lets through to AccountManageActivity.onClick with
 * the tapped view. Built with a view binder and the activity, it adds no logic of its own, so all
 * branching stays in the activity.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageClickListener3 extends DebouncingOnClickListener {
    final AccountManageActivity$$ViewBinder binder;
    final AccountManageActivity activity;

    AccountManageClickListener3(AccountManageActivity$$ViewBinder accountManageActivity$$ViewBinder, AccountManageActivity accountManageActivity) {
        this.binder = accountManageActivity$$ViewBinder;
        this.activity = accountManageActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
