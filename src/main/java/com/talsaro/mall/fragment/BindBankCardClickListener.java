/*
 * Forwards each click that the debouncing base class lets through to the bind bank card fragment's
 * onClick, passing the clicked view so that method can decide what to do.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankCardClickListener extends DebouncingOnClickListener {

    final BindBankCardFragment$$ViewBinder binder;
    final BindBankCardFragment fragment;

    BindBankCardClickListener(BindBankCardFragment$$ViewBinder binder, BindBankCardFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
