/*
 * Forwards a tap on an address row's delete control to the adapter's listener as an item action,
 * using the row position fixed at construction rather than one read at click time; with no
 * listener set, nothing happens.
 */
package com.talsaro.mall.adapter;

import android.view.View;

class AddressDeleteClickListener implements View.OnClickListener {
    final AddressManageAdapter adapter;
    final int position;

    AddressDeleteClickListener(AddressManageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemAction(v, position);
        }
    }
}
