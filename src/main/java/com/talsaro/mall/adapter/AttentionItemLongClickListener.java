package com.talsaro.mall.adapter;

import android.view.View;

/**
 * Forwards a plain click to onCartClick with the position fixed at construction. Without a
 * listener there is no action.
 */
class AttentionItemLongClickListener implements View.OnClickListener {

    final AttentionAdapter adapter;
    final int position;

    AttentionItemLongClickListener(AttentionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (null != adapter.listener) {
            adapter.listener.onCartClick(view, position);
        }
    }

}
