package com.talsaro.mall.activity;

import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;

class MessageClassifyRefreshListener implements OnRefreshListener {

    final MessageClassifyActivity activity;

    MessageClassifyRefreshListener(MessageClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh reloads the list through loadMessages.
     */
    @Override
    public void onRefresh() {
        activity.loadMessages();
    }
}
