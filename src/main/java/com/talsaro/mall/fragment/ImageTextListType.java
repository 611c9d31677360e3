/*
 * Gson type token that keeps the List<ImageTextEntity> element type at runtime, so the image-text
 * JSON array parses into typed entries.
 */
package com.talsaro.mall.fragment;

import com.google.gson.reflect.TypeToken;
import com.talsaro.mall.entity.ImageTextEntity;

import java.util.List;

class ImageTextListType extends TypeToken<List<ImageTextEntity>> {
    final GoodsImageTextCallback owner;

    ImageTextListType(GoodsImageTextCallback goodsImageTextCallback) {
        super();
        owner = goodsImageTextCallback;
    }
}
