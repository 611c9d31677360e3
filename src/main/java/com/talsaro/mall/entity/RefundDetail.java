/*
 * Holds the details of one refund as plain strings, filled through setters and read back through
 * getters that turn a null field into an empty string, so callers can show values without null
 * checks. It implements Serializable, and since no field is marked transient, every field is
 * written when an instance is serialized. No call order is needed beyond setting a field before
 * reading it.
 */
package com.talsaro.mall.entity;

import java.io.Serializable;

/**
 * @ClassName: RefundDetail
 * @Description: 退款详情
 */

public class RefundDetail implements Serializable  {

    private String refundAmount;
    private String refundAccount;
    private String applyTime;
    private String transferTime;
    private String isMainStore;
    /**
     * Read and written through getRefundId and setRefundId, and printed under the label refundId
     * by toString; no accessor uses the name refundState.
     */
    private String refundState;

    public String getRefundId() {
        return refundState==null?"":refundState;
    }

    public void setRefundId(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundAmount() {
        return refundAmount==null?"":refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundAccount() {
        return refundAccount==null?"":refundAccount;
    }

    public void setRefundAccount(String refundAccount) {
        this.refundAccount = refundAccount;
    }

    public String getApplyTime() {
        return applyTime==null?"":applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getTransferTime() {
        return transferTime==null?"":transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset value shows as "null" here while the matching getter
        // returns an empty string.
        return "RefundDetail{" +
                "refundAmount='" + refundAmount + '\'' +
                ", refundAccount='" + refundAccount + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", transferTime='" + transferTime + '\'' +
                ", isMainStore='" + isMainStore + '\'' +
                ", refundId=" + refundState +
                '}';
    }

    public String getIsMainStore() {
        return isMainStore==null?"":isMainStore;
    }

    public void setIsMainStore(String isMainStore) {
        this.isMainStore = isMainStore;
    }
}
