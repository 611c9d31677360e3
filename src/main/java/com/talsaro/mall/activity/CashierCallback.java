/*
 * Loads the payment methods for CashierDeskActivity into its adapter and records the order id when
 * the response carries one.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.PaymentEntity;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.Arrays;

import org.json.JSONObject;

class CashierCallback extends JsonCallback {
    final CashierDeskActivity activity;

    CashierCallback(CashierDeskActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // Without an orderId key, any id the activity already holds is kept.
        if (json.has("orderId")) {
            activity.orderId = json.optString("orderId");
        }
        // A missing paymentList parses as "[]", an empty array, so the adapter gets an empty list;
        // Arrays.asList gives a fixed-size list backed by that array.
        PaymentEntity[] payments = new Gson().fromJson(json.optString("paymentList", "[]"), PaymentEntity[].class);
        activity.paymentList = Arrays.asList(payments);
        activity.payPlatformAdapter.setPayments(activity.paymentList);
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
