/*
 * Holds one purchasable variant of a product: its id, store and market price, a benefit value and
 * a string array, passed between components as a Parcelable. The Parcel constructor and
 * writeToParcel must use the same five-field order.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsGroupEntity implements Parcelable {
    private String goodsId;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String benefit;
    /**
     * Read and written only through getGoodsGroupImage and setGoodsGroupImage, and parcelled as a
     * string array. The getter returns this same array and may return null.
     */
    private String[] goodsSpecArray;

    public GoodsGroupEntity() {
    }

    public GoodsGroupEntity(String goodsId, String goodsStorePrice, String goodsMarketPrice, String benefit, String[] goodsSpecArray) {
        this.goodsId = goodsId;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.benefit = benefit;
        this.goodsSpecArray = goodsSpecArray;
    }


    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStorePrice() {
        // Here only null counts as missing and the default is "", unlike GoodsDetailEntity, which
        // gives "0.00" for null or empty prices.
        return goodsStorePrice == null ? "" : goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice == null ? "" : goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String[] getGoodsGroupImage() {
        return goodsSpecArray;
    }

    public void setGoodsGroupImage(String[] goodsGroupImage) {
        this.goodsSpecArray = goodsGroupImage;
    }

    public String getBenefit() {
        // Null gives "0.00", but an empty string passes through unchanged.
        return benefit == null ? "0.00" : benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    /**
     * Reads in the same order writeToParcel writes: id, store price, market price, benefit, then
     * the array.
     */
    protected GoodsGroupEntity(Parcel in) {
        goodsId = in.readString();
        goodsStorePrice = in.readString();
        goodsMarketPrice = in.readString();
        benefit = in.readString();
        // Pairs with writeStringArray, so a null array comes back as null.
        goodsSpecArray = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsStorePrice);
        dest.writeString(goodsMarketPrice);
        dest.writeString(benefit);
        dest.writeStringArray(goodsSpecArray);
    }

    /**
     * Android uses this static field to rebuild instances when unparcelling.
     */
    public static final Creator<GoodsGroupEntity> CREATOR = new Creator<GoodsGroupEntity>() {
        @Override
        public GoodsGroupEntity createFromParcel(Parcel in) {
            return new GoodsGroupEntity(in);
        }

        @Override
        public GoodsGroupEntity[] newArray(int size) {
            return new GoodsGroupEntity[size];
        }
    };
}
