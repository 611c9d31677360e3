/*
 * Handles a tap on a receipt address row. It first marks that row as selected in
 * GoodsReceiptAddressAdapter, then reports the tap with the same layout position if a listener is
 * registered.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class GoodsReceiptAddressClickListener implements View.OnClickListener {

    final GoodsReceiptAddressAdapter adapter;
    final GoodsReceiptAddressAdapter.AddressViewHolder holder;

    GoodsReceiptAddressClickListener(GoodsReceiptAddressAdapter adapter, GoodsReceiptAddressAdapter.AddressViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        if (ClickUtil.isFastDoubleClick())
            return;

        // selectPosition runs even when no listener is set, so the adapter's selection changes
        // whether or not anyone is notified. Fast repeat taps change nothing.
        adapter.selectPosition(holder.getLayoutPosition());
        if (null != adapter.listener) {
            adapter.listener.onItemClick(v, holder.getLayoutPosition());
        }
    }

}
