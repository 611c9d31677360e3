/*
 * Carries an order amount and an order id, both strings, as a Parcelable so they can be put into
 * an Intent.
 */
package com.talsaro.mall.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提交订单的结果：应付金额和订单号，随 extra "OrderResult" 传给收银台
 */
public class OrderResult implements Parcelable {
    private String orderAmount;
    private String orderId;

    public OrderResult() {
    }

    public OrderResult(String orderAmount, String orderId) {
        this.orderAmount = orderAmount;
        this.orderId = orderId;
    }

    /**
     * Reads the amount, then the id, the same order writeToParcel uses; the two must stay in step.
     */
    protected OrderResult(Parcel in) {
        orderAmount = in.readString();
        orderId = in.readString();
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Lets the platform rebuild an OrderResult, or an array of them, from a parcel.
     */
    public static final Creator<OrderResult> CREATOR = new Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel in) {
            return new OrderResult(in);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing inside is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderAmount);
        dest.writeString(orderId);
    }
}
