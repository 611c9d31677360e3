/*
 * Represents one store's section of the cart, holding its id, name, coupon texts, the goods bought
 * from it and a selection flag. It parcels the goods list by delegating to CartGoodsEntity for
 * each element, and writeToParcel and the Parcel constructor share a fixed field order. String
 * getters return "" for null, while the list getter can return null.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购物车商家对象
 */

public class CartStoreEntity implements Parcelable{
    private String storeId;
    private String storeName;
    private String couponInfo;
    private String couponTypeInfo;
    /**
     * Goods from this store, each parcelled by CartGoodsEntity.
     */
    private List<CartGoodsEntity> cartGoodsList;
    /**
     * Not set by either constructor, so it starts false; it is stored separately from each goods
     * item's flag.
     */
    private boolean isSelected;

    /**
     * Stores the list by reference and leaves isSelected false.
     */
    public CartStoreEntity(String storeId, String storeName, String couponInfo, String couponTypeInfo, List<CartGoodsEntity> cartGoodsList) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.couponInfo = couponInfo;
        this.couponTypeInfo = couponTypeInfo;
        this.cartGoodsList = cartGoodsList;
    }

    public CartStoreEntity() {
    }

    public String getStoreId() {
    	return storeId==null?"":storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
    	return storeName==null?"":storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the stored list, which may be null.
     */
    public List<CartGoodsEntity> getCartGoodsList() {
        return cartGoodsList;
    }

    public void setCartGoodsList(List<CartGoodsEntity> cartGoodsList) {
        this.cartGoodsList = cartGoodsList;
    }

    public String getCouponInfo() {
    	return couponInfo==null?"":couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponTypeInfo() {
    	return couponTypeInfo==null?"":couponTypeInfo;
    }

    public void setCouponTypeInfo(String couponTypeInfo) {
        this.couponTypeInfo = couponTypeInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor; the flag goes last as a single byte.
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.couponInfo);
        dest.writeString(this.couponTypeInfo);
        dest.writeTypedList(this.cartGoodsList);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected CartStoreEntity(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.couponInfo = in.readString();
        this.couponTypeInfo = in.readString();
        // Each element is rebuilt through CartGoodsEntity.CREATOR.
        this.cartGoodsList = in.createTypedArrayList(CartGoodsEntity.CREATOR);
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<CartStoreEntity> CREATOR = new Creator<CartStoreEntity>() {
        @Override
        public CartStoreEntity createFromParcel(Parcel source) {
            return new CartStoreEntity(source);
        }

        @Override
        public CartStoreEntity[] newArray(int size) {
            return new CartStoreEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints the raw fields, so null appears as "null" rather than the getters' "".
        return "CartStoreEntity{" +
                "storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", couponInfo='" + couponInfo + '\'' +
                ", couponTypeInfo='" + couponTypeInfo + '\'' +
                ", cartGoodsList=" + cartGoodsList +
                ", isSelected=" + isSelected +
                '}';
    }
}
