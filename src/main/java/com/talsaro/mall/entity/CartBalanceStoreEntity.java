/*
 * Per-store settlement summary of name, goods count, total price and cart ids, all strings. It can
 * be passed between components as a Parcelable.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @USE 分店铺结算时的店铺
 */
public class CartBalanceStoreEntity implements Parcelable {
    private String storeName;
    private String goodsCount;
    private String totalPrice;
    private String cartIds;

    public CartBalanceStoreEntity() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected CartBalanceStoreEntity(Parcel in) {
        storeName = in.readString();
        goodsCount = in.readString();
        totalPrice = in.readString();
        cartIds = in.readString();
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCartIds() {
        return cartIds;
    }

    /**
     * Used by Android to rebuild instances and arrays from a parcel.
     */
    public static final Creator<CartBalanceStoreEntity> CREATOR = new Creator<CartBalanceStoreEntity>() {
        @Override
        public CartBalanceStoreEntity createFromParcel(Parcel in) {
            return new CartBalanceStoreEntity(in);
        }

        @Override
        public CartBalanceStoreEntity[] newArray(int size) {
            return new CartBalanceStoreEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeName);
        dest.writeString(goodsCount);
        dest.writeString(totalPrice);
        dest.writeString(cartIds);
    }
}
