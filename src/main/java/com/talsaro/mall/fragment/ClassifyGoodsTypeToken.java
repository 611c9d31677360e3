/*
 * Captures the generic type List<ClassifyGoodsEntity> so that Gson can turn a JSON array into that
 * list type.
 */
package com.talsaro.mall.fragment;

import com.talsaro.mall.entity.ClassifyGoodsEntity;

import java.util.List;

class ClassifyGoodsTypeToken extends com.google.gson.reflect.TypeToken<List<ClassifyGoodsEntity>> {
    final ClassifyLoadCallback callback;

    ClassifyGoodsTypeToken(ClassifyLoadCallback callback) {
        super();
        this.callback = callback;
    }
}
