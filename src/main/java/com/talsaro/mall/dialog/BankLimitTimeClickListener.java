/*
 * Routes debounced clicks to BankLimitTimeDialogFragment.onClick. Quick repeat taps are dropped
 * before they arrive, and the fragment's one handler decides the action from the view's id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankLimitTimeClickListener extends DebouncingOnClickListener {
    final BankLimitTimeDialogFragment$$ViewBinder binder;
    final BankLimitTimeDialogFragment fragment;

    BankLimitTimeClickListener(BankLimitTimeDialogFragment$$ViewBinder binder, BankLimitTimeDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
