/*
 * Sends clicks from the recharge screen's bound views to the activity's onClick(view), with
 * ButterKnife's debouncing dropping quick repeat clicks.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
    final RechargeActivity$$ViewBinder viewBinder;
    final RechargeActivity activity;

    RechargeClickListener(RechargeActivity$$ViewBinder viewBinder,
                          RechargeActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells the clicked views apart by the view it receives.
        activity.onClick(view);
    }
}
