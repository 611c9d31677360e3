/*
 * Forwards a tap on a goods list row to GoodsListAdapter's listener with the row's root view and
 * its layout position at tap time, after filtering fast repeat taps.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class GoodsListItemClickListener implements View.OnClickListener {

    final GoodsListAdapter adapter;
    final GoodsListAdapter.GoodsViewHolder holder;

    GoodsListItemClickListener(GoodsListAdapter adapter, GoodsListAdapter.GoodsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (ClickUtil.isFastDoubleClick())
            return;

        // The listener is called without a null check, so it must be set on the adapter before any
        // row is tapped.
        adapter.listener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }
}
