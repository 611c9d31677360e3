/*
 * Gson type token for List<MyOrderDetail>. Subclassing TypeToken keeps the generic argument, so
 * MyAllOrderCallback can parse orderList into that list type.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.MyOrderDetail;

import java.util.List;

class MyOrderListTypeToken extends com.google.gson.reflect.TypeToken<List<MyOrderDetail>> {

    final MyAllOrderCallback owner;

    MyOrderListTypeToken(MyAllOrderCallback myAllOrderCallback) {
        this.owner = myAllOrderCallback;
    }
}
