/*
 * Sends clicks from a third bound view on the search screen to onClick(view), with the same
 * ButterKnife debounce.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsThirdClickListener extends DebouncingOnClickListener {
    final SearchGoodsActivity$$ViewBinder viewBinder;
    final SearchGoodsActivity activity;

    SearchGoodsThirdClickListener(SearchGoodsActivity$$ViewBinder viewBinder,
                                  SearchGoodsActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
