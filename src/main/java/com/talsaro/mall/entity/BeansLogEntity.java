/*
 * Holds one recharge log row as seven strings, filled either by the seven-argument constructor or
 * by the setters. Every getter returns "" in place of null and does no parsing, so pdrAmount,
 * pdrPaymentTime and availableBalance stay as text. Formatting or arithmetic is left to the
 * caller.
 */
package com.talsaro.mall.entity;

/**
 * BeansLogEntity
 * 充值日志记录
 */
public class BeansLogEntity {
    private String pdrId;
    private String pdrSn;
    private String pdrAmount;
    private String pdrTradeSn;
    private String pdrPaymentTime;
    private String pdrType;
    private String availableBalance;

    public BeansLogEntity() {
    }

    /**
     * The arguments follow field order: pdrId, pdrSn, pdrAmount, pdrTradeSn, pdrPaymentTime,
     * pdrType, availableBalance. All seven are strings, so passing two in swapped order still
     * compiles.
     */
    public BeansLogEntity(String pdrId, String pdrSn, String pdrAmount, String pdrTradeSn, String pdrPaymentTime, String pdrType, String availableBalance) {
        this.pdrId = pdrId;
        this.pdrSn = pdrSn;
        this.pdrAmount = pdrAmount;
        this.pdrTradeSn = pdrTradeSn;
        this.pdrPaymentTime = pdrPaymentTime;
        this.pdrType = pdrType;
        this.availableBalance = availableBalance;
    }

    public String getPdrId() {
        // Returns "" when the field is null; the other six getters follow the same rule.
        return (this.pdrId == null) ? "" : this.pdrId;
    }

    public void setPdrId(String pdrId) {
        this.pdrId = pdrId;
    }

    public String getPdrSn() {
        return (this.pdrSn == null) ? "" : this.pdrSn;
    }

    public void setPdrSn(String pdrSn) {
        this.pdrSn = pdrSn;
    }

    public String getPdrAmount() {
        // The amount is returned exactly as stored, with no numeric check, so "" can stand for a
        // missing amount.
        return (this.pdrAmount == null) ? "" : this.pdrAmount;
    }

    public void setPdrAmount(String pdrAmount) {
        this.pdrAmount = pdrAmount;
    }

    public String getPdrTradeSn() {
        return (this.pdrTradeSn == null) ? "" : this.pdrTradeSn;
    }

    public void setPdrTradeSn(String pdrTradeSn) {
        this.pdrTradeSn = pdrTradeSn;
    }

    public String getPdrPaymentTime() {
        return (this.pdrPaymentTime == null) ? "" : this.pdrPaymentTime;
    }

    public void setPdrPaymentTime(String pdrPaymentTime) {
        this.pdrPaymentTime = pdrPaymentTime;
    }

    public String getPdrType() {
        return (this.pdrType == null) ? "" : this.pdrType;
    }

    public void setPdrType(String pdrType) {
        this.pdrType = pdrType;
    }

    public String getAvailableBalance() {
        return (this.availableBalance == null) ? "" : this.availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
}
