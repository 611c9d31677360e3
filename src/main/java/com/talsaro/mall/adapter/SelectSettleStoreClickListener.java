/*
 * Passes the cart ids of the tapped store entry to the adapter's settle listener, dropping rapid
 * repeat taps; nothing happens when no listener is set.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.entity.CartBalanceStoreEntity;
import com.talsaro.mall.util.ClickUtil;

class SelectSettleStoreClickListener implements View.OnClickListener {
    final SelectSettleStoreAdapter adapter;
    final CartBalanceStoreEntity entity;

    SelectSettleStoreClickListener(SelectSettleStoreAdapter adapter, CartBalanceStoreEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick())
            return;

        if (adapter.listener != null) {
            adapter.listener.onSettle(entity.getCartIds());
        }
    }
}
