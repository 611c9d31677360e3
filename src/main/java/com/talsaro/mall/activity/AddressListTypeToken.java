/*
 * Gson type token that captures ArrayList<AddressListEntity> as a full generic type, so fromJson
 * can build a typed address list; outerCallback only keeps a reference to the callback that
 * created it.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.AddressListEntity;

import java.util.ArrayList;

class AddressListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<AddressListEntity>> {
     final AddressLoadCallback outerCallback;

      AddressListTypeToken(AddressLoadCallback outerCallback) {
        super();
        this.outerCallback = outerCallback;
      }
  }
