/*
 * Forwards a click on a real-name verification view to the fragment's onClick, passing the view.
 * The debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyRealNameClickListener extends DebouncingOnClickListener {
    final VerifyRealNameFragment$$ViewBinder binder;
    final VerifyRealNameFragment fragment;

    VerifyRealNameClickListener(VerifyRealNameFragment$$ViewBinder verifyRealNameFragment$$viewbinder, VerifyRealNameFragment verifyRealNameFragment) {
        super();
        binder = verifyRealNameFragment$$viewbinder;
        fragment = verifyRealNameFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
