/*
 * Passes each click that the debouncing base class lets through on the bind phone screen to the
 * fragment's onClick, along with the clicked view.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {

    final BindPhoneFragment$$ViewBinder binder;
    final BindPhoneFragment fragment;

    BindPhoneClickListener(BindPhoneFragment$$ViewBinder binder, BindPhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
