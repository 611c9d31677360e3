/*
 * Sends clicks from another group of bound registration views to the same onClick(view), with the
 * same debounce.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSecondClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder viewBinder;
    final RegisterActivity activity;

    RegisterSecondClickListener(RegisterActivity$$ViewBinder viewBinder,
                                RegisterActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
