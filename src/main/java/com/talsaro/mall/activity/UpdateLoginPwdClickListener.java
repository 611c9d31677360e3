/*
 * Debounced view-binder click handler that forwards the tap to the activity's no-argument onClick.
 * The clicked view is not passed on.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateLoginPwdClickListener extends DebouncingOnClickListener {
final UpdateLoginPwdActivity$$ViewBinder binder;
final UpdateLoginPwdActivity activity;
UpdateLoginPwdClickListener(UpdateLoginPwdActivity$$ViewBinder binder, UpdateLoginPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
}

@Override
public void doClick(View view) {
                    activity.onClick();
                }
}
