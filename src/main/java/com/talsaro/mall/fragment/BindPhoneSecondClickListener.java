/*
 * A second debounced bind phone listener that sends the clicked view to the same fragment onClick,
 * so one method handles every bound view.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneSecondClickListener extends DebouncingOnClickListener {

    final BindPhoneFragment$$ViewBinder binder;
    final BindPhoneFragment fragment;

    BindPhoneSecondClickListener(BindPhoneFragment$$ViewBinder binder, BindPhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
