/*
 * Forwards a click on one of the phone verification views to the fragment's onClick, passing the
 * clicked view. The debouncing base class filters rapid repeated clicks first.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPhoneClickListener1 extends DebouncingOnClickListener {
    final VerifyPhoneFragment$$ViewBinder binder;
    final VerifyPhoneFragment fragment;

    VerifyPhoneClickListener1(VerifyPhoneFragment$$ViewBinder verifyPhoneFragment$$viewbinder, VerifyPhoneFragment verifyPhoneFragment) {
        super();
        binder = verifyPhoneFragment$$viewbinder;
        fragment = verifyPhoneFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
