/*
 * Reports a tap on a delivery method row to TransportMethodAdapter's listener with the holder's
 * layout position at tap time, ignoring fast repeat taps.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class TransportMethodClickListener implements View.OnClickListener {

    final TransportMethodAdapter adapter;
    final TransportMethodAdapter.TransportViewHolder holder;

    TransportMethodClickListener(TransportMethodAdapter adapter, TransportMethodAdapter.TransportViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (ClickUtil.isFastDoubleClick())
            return;

        // The adapter stores whatever listener its constructor receives, so this null check makes
        // taps a no-op when none was given.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, holder.getLayoutPosition());
        }
    }

}
