/*
 * Holds five goods text fields and implements Parcelable so an instance can be written into a
 * Parcel and rebuilt by CREATOR. writeToParcel and the Parcel constructor must agree on one fixed
 * field order. Getters return "" for null text and "0.00" for a null or empty price.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MallMainGoodsEntity implements Parcelable {

    private String goodsId;
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String goodsImage;

    public MallMainGoodsEntity() {
    }

    /**
     * Arguments run id, name, store price, market price, image; HomeGoodsEntity puts the image
     * second instead.
     */
    public MallMainGoodsEntity(String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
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

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (id, name, store price, market price, image) is what the Parcel
        // constructor reads back. A new field must go at the same position in both places. Null
        // fields travel as null, so the getter fallbacks still apply after unparcelling.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
    }

    /**
     * Used by CREATOR. The reads must mirror writeToParcel exactly, or values land in the wrong
     * fields, for example a name ending up in goodsId.
     */
    protected MallMainGoodsEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
    }

    public static final Parcelable.Creator<MallMainGoodsEntity> CREATOR = new Parcelable.Creator<MallMainGoodsEntity>() {
        @Override
        public MallMainGoodsEntity createFromParcel(Parcel source) {
            return new MallMainGoodsEntity(source);
        }

        @Override
        public MallMainGoodsEntity[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the Parcelable
            // contract expects.
            return new MallMainGoodsEntity[size];
        }
    };
}
