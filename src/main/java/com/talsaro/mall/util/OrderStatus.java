/*
 * Turns order status codes into Chinese display labels and flattens a bracketed list string into
 * space-separated text. A non-empty refund state decides the label on its own; only when it is
 * empty are orderStatus, isReturn and saleState consulted.
 */
package com.talsaro.mall.util;

import android.text.TextUtils;

public class OrderStatus {

    // 已取消-0 待付款-10 待收货-20/30 交易完成-40 已退款-80 申请售后中-90
    // [0 已关闭] [1 处理中] [2 退款中] [3 完成退款]
    public static String getOrderStatusText(String orderStatus, String saleState, String state, String isReturn) {
        // Returned unchanged when no code matches, including an unknown state while orderStatus
        // holds a valid code.
        String statusText = "无";
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "0":
                    statusText = "已关闭";
                    break;
                case "1":
                    statusText = "处理中";
                    break;
                case "2":
                    statusText = "退款中";
                    break;
                case "3":
                    statusText = "完成退款";
                    break;
            }
        } else if (!TextUtils.isEmpty(orderStatus)) {
            // Codes are compared as exact strings, so "020" or " 20" match no case.
            switch (orderStatus) {
                case "0":
                    statusText = "已取消";
                    break;
                case "10":
                    statusText = "待付款";
                    break;
                case "20":
                case "30":
                    statusText = "待收货";
                    break;
                case "40":
                    // For completed orders, isReturn "1" wins over saleState; any saleState other
                    // than "0", including null, yields 交易完成.
                    if ("1".equals(isReturn)) {
                        statusText = "待返豆";
                    } else {
                        if ("0".equals(saleState)) {
                            statusText = "已返豆";
                        } else if ("1".equals(saleState)) {
                            statusText = "交易完成";
                        } else {
                            statusText = "交易完成";
                        }
                    }
                    break;
                case "80":
                    statusText = "已退款";
                    break;
                case "90":
                    statusText = "申请售后中";
                    break;
            }
        }
        return statusText;
    }

    /**
     * Removes every "[" and "]" and turns each comma into a space, so "[a,b, c]" becomes "a b  c";
     * null or empty input gives "".
     */
    public static String cleanList(String list) {
        String result = "";
        if (!TextUtils.isEmpty(list)){
            if (list.contains("[")) {
                result = list.replace("[", "");
            } else {
                result = list;
            }
            if (result.contains("]")) {
                result = result.replace("]", "");
            }
            if (result.contains(",")) {
                result = result.replace(",", " ");
            }
        } else {
            result = "";
        }

        return result;
    }

}
