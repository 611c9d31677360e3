/*
 * Per-row click handler for the buy button of AttentionAdapter. It hands the row position to the
 * adapter's listener.
 */
package com.talsaro.mall.adapter;

import android.view.View;

class AttentionBuyClickListener implements View.OnClickListener {

    final AttentionAdapter adapter;
    final int position;

    AttentionBuyClickListener(AttentionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The position is fixed at construction. Nothing happens when no listener is set.
        if (null != adapter.listener) {
            adapter.listener.onBuyClick(view, position);
        }
    }

}
