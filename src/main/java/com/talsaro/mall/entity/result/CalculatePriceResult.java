/*
 * Holds the result of a price recalculation: coupon, total price, goods count, shipping options
 * and point usage, each string stored as given. Its fields share names and getters with
 * BalanceAccountResult, except that BalanceAccountResult calls the goods count goodsNumCount where
 * this class has goodsTotalCount. Every string getter turns null into "" but leaves an empty value
 * as it is, and getTransport returns the stored list, which may be null. Unlike
 * BalanceAccountResult, this class is not Parcelable and has no bean field.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.TransportEntity;

import java.util.List;

public class CalculatePriceResult {

    private String couponPrice;               //优惠券对应的价格
    private String couponId;                  //优惠券code
    private String totalPrice;                //总金额，包括运费+商品金额+积分抵掉的金额
    private String goodsTotalCount;           //总商品数量
    private List<TransportEntity> transport;  //运费列表
    private String couponTitle;               //优惠券标题

    /**
     * An unset flag reads back as "", which is neither documented value, so compare it with "1"; a
     * test for "not 0" would treat an unset flag as using points.
     */
    private String isPayPoint;                //是否有积分0不使用1使用
    private String pointBalance;              //积分支付金额
    private String pointText;                 //使用积分数量

    /**
     * Parameters follow the field declaration order; the transport list is stored as passed, not
     * copied.
     */
    public CalculatePriceResult(String couponPrice, String couponId, String totalPrice, String goodsTotalCount, List<TransportEntity> transport, String couponTitle, String isPayPoint, String pointBalance, String pointText) {
        this.couponPrice = couponPrice;
        this.couponId = couponId;
        this.totalPrice = totalPrice;
        this.goodsTotalCount = goodsTotalCount;
        this.transport = transport;
        this.couponTitle = couponTitle;
        this.isPayPoint = isPayPoint;
        this.pointBalance = pointBalance;
        this.pointText = pointText;
    }

    public CalculatePriceResult() {
    }

    public String getCouponPrice() {
        return couponPrice == null ? "" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Returns "" for null, not "0" as the CalculateCartPriceResult getters do, so check for empty
     * before parsing.
     */
    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsTotalCount() {
        return goodsTotalCount == null ? "" : goodsTotalCount;
    }

    public void setGoodsTotalCount(String goodsTotalCount) {
        this.goodsTotalCount = goodsTotalCount;
    }

    public List<TransportEntity> getTransport() {
        return transport;
    }

    public void setTransport(List<TransportEntity> transport) {
        this.transport = transport;
    }

    public String getCouponTitle() {
        return couponTitle == null ? "" : couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getIsPayPoint() {
        return isPayPoint == null ? "" : isPayPoint;
    }

    public void setIsPayPoint(String isPayPoint) {
        this.isPayPoint = isPayPoint;
    }

    public String getPointBalance() {
        return pointBalance == null ? "" : pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getPointText() {
        return pointText == null ? "" : pointText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }
}
