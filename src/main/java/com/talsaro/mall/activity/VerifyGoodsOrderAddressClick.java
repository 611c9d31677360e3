/*
 * Routes another VerifyGoodsOrderActivity view's tap into the same onClick, which branches on the
 * clicked view.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for VerifyGoodsOrderActivity; it passes the clicked view on to
 * activity.onClick.
 */
class VerifyGoodsOrderAddressClick extends DebouncingOnClickListener {
final VerifyGoodsOrderActivity$$ViewBinder binder;
/**
 * The activity that owns the shared handler.
 */
final VerifyGoodsOrderActivity activity;
VerifyGoodsOrderAddressClick(VerifyGoodsOrderActivity$$ViewBinder binder, VerifyGoodsOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
}

@Override
public void doClick(View view) {
                    // Only taps that pass the base class's debounce reach this call.
                    activity.onClick(view);
                }
}
