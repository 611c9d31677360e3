/*
 * Relays debounced taps on the goods detail screen to GoodsDetailActivity.onClick, passing the
 * tapped view. The debouncing comes from the base class, and all click handling lives in the
 * activity.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickHandler extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity activity;

    GoodsDetailClickHandler(GoodsDetailActivity$$ViewBinder goodsDetailActivity$$ViewBinder, GoodsDetailActivity goodsDetailActivity) {
        this.binder = goodsDetailActivity$$ViewBinder;
        this.activity = goodsDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
