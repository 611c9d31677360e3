/*
 * Handles the request that creates a recharge order. On success it reads the order id and amount
 * and opens the cashier desk with a payment type and a follow-up screen. On failure it shows the
 * server message in a long toast, and loading is shown around the call.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RechargeCallback extends JsonCallback {
    final RechargeActivity activity;

    RechargeCallback(RechargeActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        try {
            // A missing "orderId" or "orderAmount" throws JSONException, which is only printed, so
            // the cashier desk is not opened.
            String orderId = json.getString("orderId");
            String orderAmount = json.getString("orderAmount");
            Intent intent = new Intent(activity, CashierDeskActivity.class);
            // OrderResult takes the amount first and the id second.
            intent.putExtra("OrderResult", new OrderResult(orderAmount, orderId));
            HashMap<String, Class<?>> hashMap = new HashMap<>();
            intent.putExtra("paymentType", "2");
            // The follow-up screen goes in a map under "gotoActivity", the same key
            // RechargeSucceedGotoListener reads from its jumpTargets map.
            hashMap.put("gotoActivity", PackageActivity.class);
            intent.putExtra("gotoActivity", hashMap);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
