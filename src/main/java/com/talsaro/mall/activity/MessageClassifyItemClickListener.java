/*
 * Opens the message list for the tapped category on the classify screen.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.view.listener.OnItemClickListener;

class MessageClassifyItemClickListener implements OnItemClickListener {
    final MessageClassifyActivity activity;

    MessageClassifyItemClickListener(MessageClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        // The category name is read from the tapped row's tv_msg_title text rather than from a
        // data list. MessageListCallback then keeps only messages whose title equals exactly this
        // text.
        intent.putExtra("titleName", ((TextView) view.findViewById(R.id.tv_msg_title)).getText().toString());
        activity.startActivity(intent);
    }
}
