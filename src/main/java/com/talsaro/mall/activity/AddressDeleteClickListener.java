/*
 * Connects one bound view of AddressActivity to the activity's shared onClick, passing the tapped
 * view along; the debouncing base class filters quick repeat taps.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife click forwarded to the activity's onClick; binder is unused.
 */
class AddressDeleteClickListener extends DebouncingOnClickListener {
    final AddressActivity$$ViewBinder binder;
    final AddressActivity activity;

    AddressDeleteClickListener(AddressActivity$$ViewBinder binder, AddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
