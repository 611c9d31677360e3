/*
 * Read-only record of a frozen bean amount: order number, bean count, creation time and end date,
 * all held as strings.
 */
package com.talsaro.mall.entity;

/**
 * @USE 冻结中的豆
 */
public class FreezeBeanEntity {
    private String orderSn;
    private String beansNumCount;
    private String createTime;
    private String endDate;

    public String getOrderSn() {
        return orderSn;
    }

    public String getBeansNumCount() {
        return beansNumCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }
}
