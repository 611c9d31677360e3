/*
 * Sends a click from the bound to-cash view to the activity's no-argument onClick, with
 * ButterKnife's debouncing dropping quick repeat clicks.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeaToCashClickListener extends DebouncingOnClickListener {
    final PeaToCashActivity$$ViewBinder viewBinder;
    final PeaToCashActivity activity;

    PeaToCashClickListener(PeaToCashActivity$$ViewBinder viewBinder,
                           PeaToCashActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, unlike the other listeners, which call onClick(view).
        this.activity.onClick();
    }
}
