/*
 * Holds one row of a refund list: the refund's id, number, state and amount, the order and store
 * it belongs to, and the goods line with its price, count, image and spec. Every String getter
 * maps null to an empty string, so a row with missing fields still renders as blank text. specInfo
 * is the exception and is returned exactly as stored. The class keeps no state beyond its own
 * fields and needs no call order.
 */
package com.talsaro.mall.entity;

import java.util.List;

/**
* @ClassName: RefundList
* @Description: 售后列表
 */

public class RefundList {
    private String refundId;
    private String orderId;
    private String refundSn;
    private String refundState;
    /**
     * Amounts, counts and prices are kept as strings, so any arithmetic needs parsing by the
     * caller, and an absent value reads as "" rather than "0".
     */
    private String refundAmount;
    private String goodsNum;
    private String storeId;
    private String storeName;
    private String goodsPrice;
    private String goodsImage;
    private String recId;
    private String goodsId;
    private String goodsName;
    private String specId;

    public String getRefundId() {
        return refundId==null?"":refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundSn() {
        return refundSn==null?"":refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public String getRefundState() {
        return refundState==null?"":refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundAmount() {
        return refundAmount==null?"":refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getGoodsNum() {
        return goodsNum==null?"":goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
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

    public String getGoodsPrice() {
        return goodsPrice==null?"":goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsImage() {
        return goodsImage==null?"":goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getRecId() {
        return recId==null?"":recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getGoodsId() {
        return goodsId==null?"":goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecId() {
        return specId==null?"":specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    /**
     * Unlike the String getters, this returns the stored reference with no null substitution, so a
     * row whose specInfo was never set yields null and callers must check before iterating.
     */
    public List<String> getSpecInfo() {
        return specInfo;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this row.
     */
    public void setSpecInfo(List<String> specInfo) {
        this.specInfo = specInfo;
    }

    /**
     * Spec descriptions for the goods line; stays null until setSpecInfo is called.
     */
    private  List<String> specInfo;

    @Override
    public String toString() {
        // Uses the raw fields, so unset values print as "null" rather than the empty strings the
        // getters return, and specInfo prints through the list's own toString.
        return "RefundList{" +
                "refundId='" + refundId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", refundSn='" + refundSn + '\'' +
                ", refundState='" + refundState + '\'' +
                ", refundAmount='" + refundAmount + '\'' +
                ", goodsNum='" + goodsNum + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", recId='" + recId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", specId='" + specId + '\'' +
                ", specInfo=" + specInfo +
                '}';
    }
}
