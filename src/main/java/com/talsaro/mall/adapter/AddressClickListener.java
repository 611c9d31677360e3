/*
 * Forwards a click on an address row to the adapter's listener as onDefaultChanged, with the row
 * position captured at construction. If no listener is set, the click is ignored.
 */
package com.talsaro.mall.adapter;

import android.view.View;

/**
 * 地址管理点击事件
 */
class AddressClickListener implements View.OnClickListener {

    final AddressManageAdapter adapter;
    final int position;

    AddressClickListener(AddressManageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onDefaultChanged(view, position);
    }
}
