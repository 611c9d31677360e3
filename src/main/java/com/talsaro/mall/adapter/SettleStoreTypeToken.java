/*
 * Subclassing TypeToken keeps List<CartBalanceStoreEntity> as a runtime generic type, so Gson can
 * parse a store list.
 */
package com.talsaro.mall.adapter;

import com.talsaro.mall.entity.CartBalanceStoreEntity;

import java.util.List;

class SettleStoreTypeToken extends com.google.gson.reflect.TypeToken<List<CartBalanceStoreEntity>> {
    final SettleStoreCallback owner;

    SettleStoreTypeToken(SettleStoreCallback owner) {
        this.owner = owner;
    }
}
