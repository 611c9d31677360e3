/*
 * Per-row cancel handler for AttentionAdapter. It reads adapter.listener on each click rather than
 * storing it, so whichever listener is set when the tap happens receives onCancelClick.
 */
package com.talsaro.mall.adapter;

import android.view.View;

/**
 * Forwards a plain click to onCancelClick with the position fixed at construction. Without a
 * listener there is no action.
 */
class AttentionCancelClickListener implements View.OnClickListener {

    final AttentionAdapter adapter;
    final int position;

    AttentionCancelClickListener(AttentionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onCancelClick(view, position);
        }
    }

}
