/*
 * Forwards clicks from views bound by ConfirmPhoneFragment$$ViewBinder to the fragment's onClick.
 * The ButterKnife base class filters out rapid repeat clicks before doClick runs.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPhoneClickListener extends DebouncingOnClickListener {
    final ConfirmPhoneFragment$$ViewBinder binder;
    final ConfirmPhoneFragment fragment;

    ConfirmPhoneClickListener(ConfirmPhoneFragment$$ViewBinder binder, ConfirmPhoneFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
