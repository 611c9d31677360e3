/*
 * Receives the parsed message list from MessageClassifyCallback and puts it on screen on the
 * handler's thread.
 */
package com.talsaro.mall.activity;

import android.os.Handler;
import android.os.Message;

import com.talsaro.mall.adapter.MessageClassifyAdapter;

import java.util.List;

class MessageClassifyHandler extends Handler {
    final MessageClassifyActivity activity;

    MessageClassifyHandler(MessageClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                List mshMsgs = (List) msg.obj;
                // Each message-1 delivery builds a fresh adapter with its own item click listener,
                // replacing the previous adapter on swipeTarget. Other what values are ignored.
                activity.adapter = new MessageClassifyAdapter(activity, mshMsgs);
                activity.adapter.listener = new MessageClassifyItemClickListener(activity);
                activity.swipeTarget.setAdapter(activity.adapter);
                break;
        }
    }
}
