/*
 * Hands clicks to BuyGoodsDialogFragment.onClick after ButterKnife's debouncing. A double tap
 * therefore reaches the fragment's single click handler only once.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyGoodsSecondClickListener extends DebouncingOnClickListener {
    final BuyGoodsDialogFragment$$ViewBinder binder;
    final BuyGoodsDialogFragment fragment;

    BuyGoodsSecondClickListener(BuyGoodsDialogFragment$$ViewBinder binder, BuyGoodsDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
