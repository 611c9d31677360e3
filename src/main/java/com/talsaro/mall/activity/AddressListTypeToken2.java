/*
 * Captures the generic type List<AddressListEntity> for Gson parsing of an address array, and
 * holds an address-list callback.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.AddressListEntity;

import java.util.List;

class AddressListTypeToken2 extends com.google.gson.reflect.TypeToken<List<AddressListEntity>> {
    final AddressListCallback callback;
    AddressListTypeToken2(AddressListCallback callback) {
        super();
        this.callback = callback;
    }
}
