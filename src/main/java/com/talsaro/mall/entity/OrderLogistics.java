/*
 * Logistics details of an order: carrier name, carrier phone, shipping code, and a list of
 * tracking entries that each hold a text and a time string.
 */
package com.talsaro.mall.entity;

import java.util.List;

/**
 * @USE 订单物流信息
 */
public class OrderLogistics {
    private String logisticsCompany;
    private String logisticsPhone;
    private String shippingCode;
    private List<LogisticsFollowBean> logisticsFollow;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    /**
     * Returns the stored list itself, so changes to it alter this object.
     */
    public List<LogisticsFollowBean> getLogisticsFollow() {
        return logisticsFollow;
    }

    /**
     * 一条物流跟踪记录
     */
    public static class LogisticsFollowBean {
        private String context;
        private String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
