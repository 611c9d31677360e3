/*
 * Collects the values for placing an order with one store: store, transport choice and price,
 * coupon, cart item ids, address, a message, and point-payment settings. Every getter returns the
 * field as stored, without the empty-string defaults of the other entities here, so unset values
 * stay null.
 */
package com.talsaro.mall.entity;

import java.util.List;

public class GoodsOrderRequest {
    private String storeId;
    private String storeName;
    private String transportId;
    private String transportName;
    /**
     * Kept as a string, with no numeric parsing or checking in this class.
     */
    private String transportPrice;
    private String couponId;
    /**
     * Stored by reference in both the constructor and the setter. Later changes to the caller's
     * list show up in this request.
     */
    private List<String> cartIds;
    private String addressId;
    private String leaveWord;
    /**
     * A string, not a boolean. No particular values are enforced here.
     */
    private String isPayPoint;
    private String pointBalance;

    public GoodsOrderRequest() {
    }

    /**
     * The parameter order differs from the field order: leaveWord comes before cartIds and
     * addressId. Positional calls must follow this signature, not the field list.
     */
    public GoodsOrderRequest(String storeId, String storeName, String transportId, String transportName, String transportPrice, String couponId, String leaveWord, List<String> cartIds, String addressId, String isPayPoint, String pointBalance) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.transportId = transportId;
        this.transportName = transportName;
        this.transportPrice = transportPrice;
        this.couponId = couponId;
        this.leaveWord = leaveWord;
        this.cartIds = cartIds;
        this.addressId = addressId;
        this.isPayPoint = isPayPoint;
        this.pointBalance = pointBalance;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public String getTransportName() {
        return transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public List<String> getCartIds() {
        return cartIds;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getIsPayPoint() {
        return isPayPoint;
    }

    public void setIsPayPoint(String isPayPoint) {
        this.isPayPoint = isPayPoint;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }
}
