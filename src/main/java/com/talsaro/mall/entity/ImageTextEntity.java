/*
 * Holds one image URL, read by GoodsImageTextAdapter.
 */
package com.talsaro.mall.entity;

/**
 * @USE 商品图文详情中的一张图片
 */
public class ImageTextEntity {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
