/*
 * Applies the same pattern to message list rows: on click it reads the holder's current layout
 * position and passes it, with the row view, to the adapter's listener.
 */
package com.talsaro.mall.adapter;

import android.view.View;

class MessageClickListener implements View.OnClickListener {

    /* 对此的引用 */
    final MessageListAdapter adapter;
    final MessageListAdapter.MyViewHolder holder;

    MessageClickListener(MessageListAdapter adapter, MessageListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int pos = holder.getLayoutPosition();
        // The listener is not null-checked, so it must be set before any row can be clicked.
        adapter.listener.onItemClick(holder.itemView, pos);
    }
}
