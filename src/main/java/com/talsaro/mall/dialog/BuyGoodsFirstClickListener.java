/*
 * Forwards each debounced click to BuyGoodsDialogFragment.onClick. Rapid repeat taps are dropped
 * first, and the fragment's shared handler picks the action by view id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyGoodsFirstClickListener extends DebouncingOnClickListener {
    final BuyGoodsDialogFragment$$ViewBinder binder;
    final BuyGoodsDialogFragment fragment;

    BuyGoodsFirstClickListener(BuyGoodsDialogFragment$$ViewBinder binder, BuyGoodsDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
