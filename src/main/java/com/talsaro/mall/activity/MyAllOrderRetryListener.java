/*
 * Handles retry on the order error view: it reaches the activity through the callback and turns
 * the swipeRefresh refreshing indicator on.
 */
package com.talsaro.mall.activity;

import android.view.View;

class MyAllOrderRetryListener implements View.OnClickListener {
    final MyAllOrderCallback callback;

    MyAllOrderRetryListener(MyAllOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.swipeRefresh.setRefreshing(true);
    }
}
