/*
 * Sends clicks from one group of bound registration views to the activity's onClick(view), with
 * ButterKnife's debouncing dropping quick repeat clicks.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterFirstClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder viewBinder;
    final RegisterActivity activity;

    RegisterFirstClickListener(RegisterActivity$$ViewBinder viewBinder,
                               RegisterActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells the clicked views apart by the view it receives.
        activity.onClick(view);
    }
}
