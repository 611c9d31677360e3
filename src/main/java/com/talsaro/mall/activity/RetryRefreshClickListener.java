package com.talsaro.mall.activity;

import android.view.View;

/**
 * 立即刷新
 */
class RetryRefreshClickListener implements View.OnClickListener {
    final GoodsSearchCallback callback;

    RetryRefreshClickListener(GoodsSearchCallback param) {
        callback = param;
    }

    /**
     * resetAll runs only while isFirstLoad is still set, and always before the reload and fetch.
     */
    @Override
    public void onClick(View v) {
        if (callback.activity.isFirstLoad) {
            callback.activity.resetAll();
        }
        callback.activity.requestGoods(true);
        callback.activity.requestMainData();
    }
}
