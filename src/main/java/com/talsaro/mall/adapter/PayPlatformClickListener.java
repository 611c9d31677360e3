/*
 * Reports a tap on a payment platform row to the adapter's listener, ignoring rapid repeat taps
 * and reading the row's position from the holder at click time.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class PayPlatformClickListener implements View.OnClickListener {
    final PayPlatformAdapter adapter;
    final PayPlatformAdapter.PlatformViewHolder holder;

    PayPlatformClickListener(PayPlatformAdapter adapter, PayPlatformAdapter.PlatformViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick()) return;
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, holder.getLayoutPosition());
        }
    }
}
