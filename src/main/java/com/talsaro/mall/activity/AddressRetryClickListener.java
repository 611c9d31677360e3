package com.talsaro.mall.activity;

import android.view.View;

/**
 * Refresh button of the empty state; it reloads the address list.
 */
class AddressRetryClickListener implements View.OnClickListener {
    final SelectAddressCallback2 callback;
    AddressRetryClickListener(SelectAddressCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.loadAddressList();
    }
}
