/*
 * Holds one goods item as five text fields and returns them through getters that never give null,
 * so values can be bound to views without null checks.
 */
package com.talsaro.mall.entity;

import android.text.TextUtils;

public class HomeGoodsEntity {
    private String goodsId;
    private String goodsImage;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;

    public HomeGoodsEntity() {
    }

    /**
     * The arguments run id, image, name, store price, market price. MallMainGoodsEntity takes the
     * image last instead, so moving a call between the two classes needs the arguments reordered.
     */
    public HomeGoodsEntity(String goodsId, String goodsImage, String goodsName, String goodsStorePrice, String goodsMarketPrice) {
        this.goodsId = goodsId;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one reads back as
        // "0.00". The id, image and name getters map only null, and they map it to "".
        return TextUtils.isEmpty(goodsStorePrice) ? "0.00" : goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return TextUtils.isEmpty(goodsMarketPrice) ? "0.00" : goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }
}
