/*
 * Connects the refresh layout's OnRefreshListener to MessageClassifyActivity.
 * MessageClassifyCallback turns the refresh flag off once the reload answers.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;

class MessageClassifyRefreshListener implements OnRefreshListener {

    final MessageClassifyActivity activity;

    MessageClassifyRefreshListener(MessageClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh reloads the list through initEvents.
     */
    @Override
    public void onRefresh() {
        activity.initEvents();
    }
}
