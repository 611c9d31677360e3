/*
 * Holds one followed item's name, id, image, store price and goodsBeans value, all as strings.
 * Getters turn null into "", except getGoodsBeans, which falls back to "0".
 */
package com.talsaro.mall.entity;

import android.text.TextUtils;

/**
 * AttentionEntity
 * 关注
 */
public class AttentionEntity {
    private String favName;
    private String favId;
    private String favImage;
    private String favStorePrice;
    private String goodsBeans;

    /**
     * The arguments come in the order favId, favImage, favName, favStorePrice, goodsBeans, which
     * differs from the field order. All are strings, so a swapped argument still compiles.
     */
    public AttentionEntity(String favId, String favImage, String favName, String favStorePrice, String goodsBeans) {
        this.favId = favId;
        this.favImage = favImage;
        this.favName = favName;
        this.favStorePrice = favStorePrice;
        this.goodsBeans = goodsBeans;
    }

    public AttentionEntity() {
    }

    public String getFavName() {
        // Returns "" when null, as the id, image and price getters also do.
        return (this.favName == null) ? "" : this.favName;
    }

    public void setFavName(String favName) {
        this.favName = favName;
    }

    public String getFavId() {
        return (this.favId == null) ? "" : this.favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getFavImage() {
        return (this.favImage == null) ? "" : this.favImage;
    }

    public void setFavImage(String favImage) {
        this.favImage = favImage;
    }

    public String getFavStorePrice() {
        return (this.favStorePrice == null) ? "" : this.favStorePrice;
    }

    public void setFavStorePrice(String favStorePrice) {
        this.favStorePrice = favStorePrice;
    }

    public String getGoodsBeans() {
        // TextUtils.isEmpty covers both null and "", so either case reads as "0" instead of the ""
        // the other getters give.
        return TextUtils.isEmpty(this.goodsBeans) ? "0" : this.goodsBeans;
    }

    public void setGoodsBeans(String goodsBeans) {
        this.goodsBeans = goodsBeans;
    }
}
