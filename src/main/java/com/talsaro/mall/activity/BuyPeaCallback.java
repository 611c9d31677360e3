/*
 * Handles the bean purchase order request for BuyPeaActivity: a loading indicator surrounds the
 * call, a failure is toasted, and a success opens CashierDeskActivity with the order.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the created bean order into a trip to the cashier desk (paymentType "3"); once paid the desk
 * returns to PackageActivity.
 */
class BuyPeaCallback extends JsonCallback {
    final BuyPeaActivity activity;

    BuyPeaCallback(BuyPeaActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        try {
            // Both keys are read with getString, which throws if either is missing; the catch only
            // logs, and no cashier page opens.
            String orderId = json.getString("orderId");
            String orderAmount = json.getString("orderAmount");
            Intent intent = new Intent(activity, CashierDeskActivity.class);
            // OrderResult takes the amount first and the id second.
            intent.putExtra("OrderResult", new OrderResult(orderAmount, orderId));
            intent.putExtra("paymentType", "3");
            // This page is not finished, so it stays beneath the cashier desk.
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
