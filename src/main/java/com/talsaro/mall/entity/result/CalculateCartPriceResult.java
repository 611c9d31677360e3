/*
 * Holds the cart price calculation: goods total, coupon total, the available coupons and the
 * maximum bean amount. The three string getters use TextUtils.isEmpty, so a null or empty value
 * reads as "0", and callers can parse the result as a number without checking for empty. The
 * coupon list getter returns the stored list, which may be null.
 */
package com.talsaro.mall.entity.result;

import android.text.TextUtils;

import com.talsaro.mall.entity.CartCouponInfoEntity;

import java.util.List;

public class CalculateCartPriceResult {
    private String goodsTotalPrice;                      //商品总价
    private String couponTotalPrice;
    private List<CartCouponInfoEntity> couponInfoList;    //优惠券列表
    private String beansCount;                           //最大豆豆使用

    public CalculateCartPriceResult(String goodsTotalPrice, String couponTotalPrice, List<CartCouponInfoEntity> couponInfoList, String beansCount) {
        this.goodsTotalPrice = goodsTotalPrice;
        this.couponTotalPrice = couponTotalPrice;
        this.couponInfoList = couponInfoList;
        this.beansCount = beansCount;
    }

    public CalculateCartPriceResult() {
    }

    public String getGoodsTotalPrice() {
        // Returns "0" for null or "", so parsing the total never sees an empty string; a value
        // such as " " still passes through unchanged.
        return TextUtils.isEmpty(goodsTotalPrice) ? "0" : goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getCouponTotalPrice() {
        return TextUtils.isEmpty(couponTotalPrice) ? "0" : couponTotalPrice;
    }

    public void setCouponTotalPrice(String couponTotalPrice) {
        this.couponTotalPrice = couponTotalPrice;
    }

    public List<CartCouponInfoEntity> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<CartCouponInfoEntity> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    /**
     * For example, a null or "" beansCount gives "0", while "5" gives "5".
     */
    public String getBeansCount() {
        return TextUtils.isEmpty(beansCount) ? "0" : beansCount;
    }

    public void setBeansCount(String beansCount) {
        this.beansCount = beansCount;
    }
}
