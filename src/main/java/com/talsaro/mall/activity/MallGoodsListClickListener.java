/*
 * Passes each debounced tap on the mall goods list screen to MallGoodsListActivity.onClick with
 * the tapped view. The binder and activity are stored at construction, and the activity does all
 * the branching.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallGoodsListClickListener extends DebouncingOnClickListener {
    final MallGoodsListActivity$$ViewBinder binder;
    final MallGoodsListActivity activity;

    MallGoodsListClickListener(MallGoodsListActivity$$ViewBinder mallGoodsListActivity$$ViewBinder, MallGoodsListActivity mallGoodsListActivity) {
        this.binder = mallGoodsListActivity$$ViewBinder;
        this.activity = mallGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
