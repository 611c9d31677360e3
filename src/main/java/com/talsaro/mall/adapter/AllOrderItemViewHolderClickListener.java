/*
 * Forwards a tap on an AllOrderItemAdapter row to that adapter's listener, passing the holder's
 * root view and its current layout position.
 */
package com.talsaro.mall.adapter;

import android.view.View;

class AllOrderItemViewHolderClickListener implements View.OnClickListener {

    final AllOrderItemAdapter adapter;
    final AllOrderItemAdapter.ViewHolder holder;

    AllOrderItemViewHolderClickListener(AllOrderItemAdapter adapter, AllOrderItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the tap happens, not at bind time. adapter.listener is called
        // without a null check, so it must be set before any row can be tapped.
        int position = holder.getLayoutPosition();
        adapter.listener.onItemClick(holder.itemView, position);
    }

}
