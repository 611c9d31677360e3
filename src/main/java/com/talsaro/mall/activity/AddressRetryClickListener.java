/*
 * Click handler that retries the address request by calling loadAddressList on the activity owned
 * by the given address-list callback.
 */
package com.talsaro.mall.activity;

import android.view.View;

class AddressRetryClickListener implements View.OnClickListener {
    final AddressListCallback callback;
    AddressRetryClickListener(AddressListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.loadAddressList();
    }
}
