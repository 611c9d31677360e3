package com.talsaro.mall.activity;

import com.talsaro.mall.entity.AddressListEntity;

import java.util.List;

/**
 * Carries the List<AddressListEntity> type used to parse the "list" array.
 */
class AddressListTypeToken2 extends com.a.a.c.a<List<AddressListEntity>> {
    final SelectAddressCallback2 callback;
    AddressListTypeToken2(SelectAddressCallback2 callback) {
        super();
        this.callback = callback;
    }
}
