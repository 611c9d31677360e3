/*
 * A third debounced click relay for GoodsDetailInfoFragment$$ViewBinder. It hands each click that
 * passes ButterKnife's repeat filter to the fragment's single onClick method.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailInfoThirdClickListener extends DebouncingOnClickListener {
    final GoodsDetailInfoFragment$$ViewBinder binder;
    final GoodsDetailInfoFragment fragment;

    GoodsDetailInfoThirdClickListener(GoodsDetailInfoFragment$$ViewBinder binder, GoodsDetailInfoFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
