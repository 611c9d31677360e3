/*
 * Holds one cart coupon's type text, coupon text and storeId as strings, and every getter returns
 * "" for null.
 */
package com.talsaro.mall.entity;

/**
 * CartCouponInfoEntity
 * 购物车优惠券信息
 */
public class CartCouponInfoEntity {
    private String couponTypeInfo;
    private String couponInfo;
    private String storeId;

    /**
     * The arguments follow field order: couponTypeInfo, couponInfo, storeId.
     */
    public CartCouponInfoEntity(String couponTypeInfo, String couponInfo, String storeId) {
        this.couponTypeInfo = couponTypeInfo;
        this.couponInfo = couponInfo;
        this.storeId = storeId;
    }

    public CartCouponInfoEntity() {
    }

    public String getCouponTypeInfo() {
        // Returns "" when null, as the other two getters do.
        return (this.couponTypeInfo == null)? "" : this.couponTypeInfo;
    }

    public void setCouponTypeInfo(String couponTypeInfo) {
        this.couponTypeInfo = couponTypeInfo;
    }

    public String getCouponInfo() {
        return (this.couponInfo == null)? "" : this.couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getStoreId() {
        return (this.storeId == null)? "" : this.storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
