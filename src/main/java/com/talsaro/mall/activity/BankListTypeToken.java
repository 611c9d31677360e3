/*
 * Captures the generic type List<BankEntity> so that Gson can build a typed bank list, via
 * getType(), for ChooseBankCardCallback.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.BankEntity;

import java.util.List;

class BankListTypeToken extends com.google.gson.reflect.TypeToken<List<BankEntity>> {
    final ChooseBankCardCallback parent;

    BankListTypeToken(ChooseBankCardCallback chooseBankCardCallback) {
        this.parent = chooseBankCardCallback;
    }
}
