/*
 * Models one order: recipient and address, store data, money amounts, bean and freeze bookkeeping,
 * state codes, a list of ordered goods and a list of tags. Every text getter maps null to "", but
 * the list getters return the stored reference unchanged, so callers must handle a null list. Each
 * goods line carries its own specs, rating entries, photos and tags, reusing the nested
 * GradeListBean and TagListBean types. The order type itself is not Serializable, while all three
 * nested types are.
 */
package com.talsaro.mall.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MyOrderDetail {
    private String trueName;
    private String telPhone;
    private String address;
    private String areaInfo;
    private String balanceTime;
    /**
     * beansCount, freezeBeans and the freeze and unfreeze times are plain text whose getters map
     * null to "" with no numeric default. OrderGoodsListBean.getGoodsBeans, by contrast, falls
     * back to "0".
     */
    private String beansCount;
    private String beansState;
    private String couponPrice;
    private String createTime;
    private String evaluationStatus;
    private String freezeBeans;
    private String freezeTime;
    /**
     * Kept as text with no boolean helper here, so callers compare the string themselves; a
     * missing value reads as "".
     */
    private String isMainStore;
    private String memberId;
    /**
     * orderAmount, orderTotalPrice, shippingFee and couponPrice are separate strings. Nothing in
     * this class relates them, so any sum or difference must be computed by the caller after
     * parsing, and an empty getter result must be handled before parsing.
     */
    private String orderAmount;
    private List<OrderGoodsListBean> orderGoodsList;
    private String orderId;
    private String orderSn;
    /**
     * orderState, paymentState, evaluationStatus and beansState are raw code strings. A missing
     * value reads as "", so comparing it with any non-empty code simply fails.
     */
    private String orderState;
    private String orderTotalPrice;
    private String paymentState;
    private String reachTime;
    /**
     * This order-level refundId is separate from the refundId on each goods line.
     */
    private String refundId;
    private String shippingFee;
    private String storeId;
    private String storeName;
    private String storeTel;
    private String unfreezeTime;
    private List<TagListBean> tagList;

    public String getBeansState() {
        return beansState == null ? "" : beansState;
    }

    public void setBeansState(String beansState) {
        this.beansState = beansState;
    }

    public String getUnfreezeTime() {
        return unfreezeTime == null ? "" : unfreezeTime;
    }

    public void setUnfreezeTime(String unfreezeTime) {
        this.unfreezeTime = unfreezeTime;
    }

    public String getIsMainStore() {
        return isMainStore == null ? "" : isMainStore;
    }

    public void setIsMainStore(String isMainStore) {
        this.isMainStore = isMainStore;
    }

    public String getEvaluationStatus() {
        return evaluationStatus == null ? "" : evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public String getRefundId() {
        return refundId == null ? "" : refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    /**
     * Returns the stored list or null. Changes made through the returned list change this order,
     * and a null check is needed before iterating.
     */
    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    public String getStoreTel() {
        return storeTel == null ? "" : storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPaymentState() {
        return paymentState == null ? "" : paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public String getOrderState() {
        return orderState == null ? "" : orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice == null ? "" : orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTelPhone() {
        return telPhone == null ? "" : telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBalanceTime() {
        return balanceTime == null ? "" : balanceTime;
    }

    public void setBalanceTime(String balanceTime) {
        this.balanceTime = balanceTime;
    }

    public String getShippingFee() {
        return shippingFee == null ? "" : shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getCouponPrice() {
        return couponPrice == null ? "" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Same contract as getTagList: the live list or null, never an empty fallback.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public String getReachTime() {
        return reachTime == null ? "" : reachTime;
    }

    public void setReachTime(String reachTime) {
        this.reachTime = reachTime;
    }

    public String getFreezeTime() {
        return freezeTime == null ? "" : freezeTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getBeansCount() {
        return beansCount == null ? "" : beansCount;
    }

    public void setBeansCount(String beansCount) {
        this.beansCount = beansCount;
    }

    public String getFreezeBeans() {
        return freezeBeans == null ? "" : freezeBeans;
    }

    public void setFreezeBeans(String freezeBeans) {
        this.freezeBeans = freezeBeans;
    }

    @Override
    public String toString() {
        // Shows raw field values, with null printed as "null". It leaves out beansCount,
        // beansState, freezeBeans, freezeTime, unfreezeTime and reachTime, so those never appear
        // in this output. The goods and tag lists print through their own toString methods.
        return "MyOrderDetail{" +
                "orderId='" + orderId + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", evaluationStatus='" + evaluationStatus + '\'' +
                ", isMainStore='" + isMainStore + '\'' +
                ", paymentState='" + paymentState + '\'' +
                ", orderState='" + orderState + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", address='" + address + '\'' +
                ", areaInfo='" + areaInfo + '\'' +
                ", orderTotalPrice='" + orderTotalPrice + '\'' +
                ", trueName='" + trueName + '\'' +
                ", memberId='" + memberId + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", createTime='" + createTime + '\'' +
                ", balanceTime='" + balanceTime + '\'' +
                ", shippingFee='" + shippingFee + '\'' +
                ", couponPrice='" + couponPrice + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeTel='" + storeTel + '\'' +
                ", refundId='" + refundId + '\'' +
                ", orderGoodsList=" + orderGoodsList +
                ", tagList=" + tagList +
                '}';
    }

    /**
     * One ordered goods line. It is Serializable so it can be put into a Bundle or Intent extra as
     * one object. Java serialization also needs the runtime lists in its fields to be serializable
     * (an ArrayList is, for example), because the declared type is only List. The element types
     * GradeListBean and TagListBean both implement Serializable.
     */
    public static class OrderGoodsListBean implements Serializable {

        private String recId;
        private String goodsId;
        private String goodsName;
        private String specId;
        private String goodsPrice;
        private String goodsImage;
        private String goodsNum;
        /**
         * refundState and refundId here apply to this line only, apart from the order's own
         * refundId.
         */
        private String refundState;
        private String goodsBeans;
        private String refundId;
        /**
         * specInfo and photo are lists of strings whose getters return them unchanged, possibly
         * null.
         */
        private List<String> specInfo;
        private List<GradeListBean> gevalList;
        private List<String> photo;
        /**
         * tagId is a list of TagListBean objects, not a single id string, so each entry has its
         * own id, name and selection flag.
         */
        private List<TagListBean> tagId;

        public List<TagListBean> getTagId() {
            return tagId;
        }

        public void setTagId(List<TagListBean> tagId) {
            this.tagId = tagId;
        }

        public List<String> getPhoto() {
            return photo;
        }

        public void setPhoto(List<String> photo) {
            this.photo = photo;
        }

        public String getRefundState() {
            return refundState == null ? "" : refundState;
        }

        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public String getGoodsNum() {
            return goodsNum == null ? "" : goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public List<GradeListBean> getGevalList() {
            return gevalList;
        }

        public void setGevalList(List<GradeListBean> gevalList) {
            this.gevalList = gevalList;
        }

        public String getRecId() {
            return recId == null ? "" : recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSpecId() {
            return specId == null ? "" : specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getGoodsPrice() {
            return goodsPrice == null ? "" : goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsImage() {
            return goodsImage == null ? "" : goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public List<String> getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(List<String> specInfo) {
            this.specInfo = specInfo;
        }

        public String getGoodsBeans() {
            // Null and "" both give "0", while any other text passes through unchanged: "12" stays
            // "12". A non-numeric value still reaches the caller as is.
            return TextUtils.isEmpty(goodsBeans) ? "0" : goodsBeans;
        }

        public void setGoodsBeans(String goodsBeans) {
            this.goodsBeans = goodsBeans;
        }

        public String getRefundId() {
            return refundId == null ? "" : refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        @Override
        public String toString() {
            // Omits goodsBeans and refundId, so they don't show in logged output.
            return "OrderGoodsListBean{" +
                    "recId='" + recId + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", specId='" + specId + '\'' +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", goodsImage='" + goodsImage + '\'' +
                    ", goodsNum='" + goodsNum + '\'' +
                    ", refundState='" + refundState + '\'' +
                    ", specInfo=" + specInfo +
                    ", gevalList=" + gevalList +
                    ", photo=" + photo +
                    ", tagId=" + tagId +
                    '}';
        }
    }


    /**
     * A score and its text. Unlike the other beans, its getters return null when unset, and its
     * fields are package-private, so code in the same package can set them directly.
     */
    public static class GradeListBean implements Serializable {

        String scores;
        String scoresText;

        public String getScores() {
            return scores;
        }

        public void setScores(String scores) {
            this.scores = scores;
        }

        public String getScoresText() {
            return scoresText;
        }

        public void setScoresText(String scoresText) {
            this.scoresText = scoresText;
        }

        @Override
        public String toString() {
            return "GradeListBean{" +
                    "scores='" + scores + '\'' +
                    ", scoresText='" + scoresText + '\'' +
                    '}';
        }
    }

    /**
     * A tag with id, name and a selection flag. isSelect starts false on a new instance, and its
     * getters and setters do no null mapping.
     */
    public static class TagListBean implements Serializable {
        String tagId;
        String tagName;
        /**
         * Being a normal instance field, the flag is carried through Java serialization, so a
         * selection made before passing the object in an Intent survives the trip.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        @Override
        public String toString() {
            // Includes the selection flag, so two tags with the same id and name can print
            // differently.
            return "TagListBean{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
