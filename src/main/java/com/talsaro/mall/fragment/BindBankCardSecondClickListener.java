/*
 * A second debounced listener for the bind bank card screen that passes the clicked view straight
 * to the fragment's shared onClick, where the view decides the action.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankCardSecondClickListener extends DebouncingOnClickListener {

    final BindBankCardFragment$$ViewBinder binder;
    final BindBankCardFragment fragment;

    BindBankCardSecondClickListener(BindBankCardFragment$$ViewBinder binder, BindBankCardFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
