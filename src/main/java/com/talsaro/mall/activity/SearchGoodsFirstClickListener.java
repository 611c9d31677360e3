/*
 * Sends clicks from one bound view on the search screen to the activity's onClick(view), with
 * ButterKnife's debouncing dropping quick repeat clicks.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsFirstClickListener extends DebouncingOnClickListener {
    final SearchGoodsActivity$$ViewBinder viewBinder;
    final SearchGoodsActivity activity;

    SearchGoodsFirstClickListener(SearchGoodsActivity$$ViewBinder viewBinder,
                                  SearchGoodsActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
