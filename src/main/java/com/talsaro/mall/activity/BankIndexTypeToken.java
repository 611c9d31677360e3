/*
 * Gson type token for List<BankIndexEntity>, keeping the generic element type so the card list can
 * be parsed; outerCallback only keeps a reference to the creating callback.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.BankIndexEntity;

import java.util.List;

class BankIndexTypeToken extends com.google.gson.reflect.TypeToken<List<BankIndexEntity>> {
     final BankCardLoadCallback outerCallback;

      BankIndexTypeToken(BankCardLoadCallback outerCallback) {
        super();
        this.outerCallback = outerCallback;
      }
  }
