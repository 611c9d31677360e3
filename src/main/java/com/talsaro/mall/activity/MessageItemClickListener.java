/*
 * Handles item clicks from MessageListAdapter for MessageListActivity, and answers every click, at
 * any position, with the same short toast.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.adapter.MessageListAdapter;

class MessageItemClickListener implements MessageListAdapter.OnItemClickListener {
    final MessageListActivity activity;

    MessageItemClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(activity, "查看消息详情", Toast.LENGTH_SHORT).show();
    }
}
