/*
 * Carries one reward payment record as three strings: a transaction number, a payment time and an
 * amount. It is built either empty and filled by setters, or in one step through the
 * three-argument constructor. Each getter returns an empty string in place of null.
 */
package com.talsaro.mall.entity;

/**
 * Pdr_relation_sn	string	不能为空	交易号
 Pdr_payment_time	string	不能为空	支付时间
 Pdr_bean_num	string	不能为空	赏金
 */

public class RewardEntity {
    private String pdrRelationSn;   //交易号
    private String pdrPaymentTime;  //支付时间
    private String pdrBeanNum;      //赏金

    public RewardEntity() {
    }

    /**
     * Arguments go straight into the fields in the order transaction number, payment time, amount;
     * none is checked for null.
     */
    public RewardEntity(String pdrRelationSn, String pdrPaymentTime, String pdrBeanNum) {
        this.pdrRelationSn = pdrRelationSn;
        this.pdrPaymentTime = pdrPaymentTime;
        this.pdrBeanNum = pdrBeanNum;
    }

    public String getPdrRelationSn() {
        return pdrRelationSn==null?"":pdrRelationSn;
    }

    public void setPdrRelationSn(String pdrRelationSn) {
        this.pdrRelationSn = pdrRelationSn;
    }

    public String getPdrPaymentTime() {
        return pdrPaymentTime==null?"":pdrPaymentTime;
    }

    public void setPdrPaymentTime(String pdrPaymentTime) {
        this.pdrPaymentTime = pdrPaymentTime;
    }

    public String getPdrBeanNum() {
        return pdrBeanNum==null?"":pdrBeanNum;
    }

    public void setPdrBeanNum(String pdrBeanNum) {
        this.pdrBeanNum = pdrBeanNum;
    }

}
