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
     * resetSearch runs only while firstLoad is still set, and always before the reload and fetch.
     */
    @Override
    public void onClick(View v) {
        if (callback.activity.firstLoad) {
            callback.activity.resetSearch();
        }
        callback.activity.reloadGoods(true);
        callback.activity.fetchGoodsList();
    }
}
