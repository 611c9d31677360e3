/*
 * Describes the goods sold under one spec combination: name, store price, market price, image and
 * stock, all as strings. It is Parcelable, and writeToParcel and the Parcel constructor handle the
 * five fields in the same fixed order. Getters return an empty string for null, except the stock
 * getter, which returns "0".
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: SpecTagGoodsEntity
 * @Description: 该规格对应的商品信息
 */

public class SpecTagGoodsEntity implements Parcelable {

    private String goodsName;        //商品名称
    private String goodsStorePrice;  //商品价格
    private String goodsMarketPrice; //市场价格
    private String goodsImage;       //商品图片
    private String goodsStorage;     //商品库存

    public SpecTagGoodsEntity(String goodsName, String goodsStorePrice, String goodsMarketPrice, String goodsImage, String goodsStorage) {
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsImage = goodsImage;
        this.goodsStorage = goodsStorage;
    }

    public SpecTagGoodsEntity() {
    }

    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice==null?"":goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice==null?"":goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsImage() {
        return goodsImage==null?"":goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    /**
     * An unset stock reads as "0" rather than "", so a caller that parses it as a number gets zero
     * instead of a parse failure on empty text; a stored empty string is still returned as "".
     */
    public String getGoodsStorage() {
        return goodsStorage==null?"0":goodsStorage;
    }

    public void setGoodsStorage(String goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them, so adding a field means
     * adding it at the same position in both methods.
     */
    protected SpecTagGoodsEntity(Parcel in) {
        goodsName = in.readString();
        goodsStorePrice = in.readString();
        goodsMarketPrice = in.readString();
        goodsImage = in.readString();
        goodsStorage = in.readString();
    }

    public static final Creator<SpecTagGoodsEntity> CREATOR = new Creator<SpecTagGoodsEntity>() {
        @Override
        public SpecTagGoodsEntity createFromParcel(Parcel in) {
            return new SpecTagGoodsEntity(in);
        }

        @Override
        public SpecTagGoodsEntity[] newArray(int size) {
            return new SpecTagGoodsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(goodsName);
        parcel.writeString(goodsStorePrice);
        parcel.writeString(goodsMarketPrice);
        parcel.writeString(goodsImage);
        parcel.writeString(goodsStorage);
    }
}
