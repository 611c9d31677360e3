/*
 * Holds one coupon's details entirely as strings and parcels them. writeToParcel and the protected
 * Parcel constructor handle the nine fields in the same order, from classId through endTime. Every
 * getter returns "" when the field is null, so callers never see null from a getter, but code that
 * reads the fields directly or parses them must still handle empty text.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Prices, times and the used flag are kept as text exactly as set; nothing here parses or checks
 * them.
 */
public class CouponEntity implements Parcelable {
    private String classId;
    private String couponId;
    private String couponIsused;
    private String className;
    private String couponPrice;
    private String storeName;
    private String couponDesc;
    private String startTime;
    private String endTime;

    /**
     * Reads fields in the same order writeToParcel writes them; adding a field means changing both
     * places at the same position.
     */
    protected CouponEntity(Parcel in) {
        classId = in.readString();
        couponId = in.readString();
        couponIsused = in.readString();
        className = in.readString();
        couponPrice = in.readString();
        storeName = in.readString();
        couponDesc = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Leaves every field null; the getters then return "".
     */
    public CouponEntity() {
    }

    /**
     * Takes the fields in the same order they are parcelled.
     */
    public CouponEntity(String classId, String couponId, String couponIsused, String className, String couponPrice, String storeName, String couponDesc, String startTime, String endTime) {
        this.classId = classId;
        this.couponId = couponId;
        this.couponIsused = couponIsused;
        this.className = className;
        this.couponPrice = couponPrice;
        this.storeName = storeName;
        this.couponDesc = couponDesc;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(couponId);
        dest.writeString(couponIsused);
        dest.writeString(className);
        dest.writeString(couponPrice);
        dest.writeString(storeName);
        dest.writeString(couponDesc);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel in) {
            return new CouponEntity(in);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };

    public String getClassId() {
        return classId == null ? "" : classId;
    }

    /**
     * Returns the time text exactly as stored, or "" when null.
     */
    public String getEndTime() {
        return endTime == null?"":endTime;
    }

    public String getStartTime() {
        return startTime == null?"":startTime;
    }

    public String getCouponDesc() {
        return couponDesc == null ? "" : couponDesc;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    /**
     * Null gives "" here, not "0.00" as in CartGoodsEntity.
     */
    public String getCouponPrice() {
        return couponPrice == null ? "" : couponPrice;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    /**
     * Returns the raw flag text, or "" when it is null.
     */
    public String getCouponIsused() {
        return couponIsused == null ? "" : couponIsused;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponIsused(String couponIsused) {
        this.couponIsused = couponIsused;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
