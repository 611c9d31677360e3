/*
 * Reports a click on a message category row to the adapter's listener, with the row view and the
 * holder's layout position. The position is read at click time, so it still matches after rows
 * move.
 */
package com.talsaro.mall.adapter;

import android.view.View;

class MessageClassifyClickListener implements View.OnClickListener {

    /* 对此的引用 */
    final MessageClassifyAdapter adapter;
    final MessageClassifyAdapter.MyViewHolder holder;

    MessageClassifyClickListener(MessageClassifyAdapter adapter, MessageClassifyAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int pos = holder.getLayoutPosition();
        adapter.listener.onItemClick(holder.itemView, pos);
    }
}
