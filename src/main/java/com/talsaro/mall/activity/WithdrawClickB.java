/*
 * Debounced view-binder click handler that forwards the clicked view to the withdraw activity's
 * onClick(View).
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickB extends DebouncingOnClickListener {
final WithdrawActivity$$ViewBinder binder;
final WithdrawActivity activity;
WithdrawClickB(WithdrawActivity$$ViewBinder binder, WithdrawActivity activity) {
    this.binder = binder;
    this.activity = activity;
}

@Override
public void doClick(View view) {
                    activity.onClick(view);
                }
}
