/*
 * Gson type token that captures List<GoodsMenuEntity> as a generic type, so fromJson can build a
 * typed list of menu entries.
 */
package com.talsaro.mall.fragment;

import com.google.gson.reflect.TypeToken;
import com.talsaro.mall.entity.GoodsMenuEntity;

import java.util.List;

class GoodsMenuListTypeToken extends TypeToken<List<GoodsMenuEntity>> {

    final ClassifyMenuLoadCallback outer;

    GoodsMenuListTypeToken(ClassifyMenuLoadCallback outer) {this.outer = outer;}
}
