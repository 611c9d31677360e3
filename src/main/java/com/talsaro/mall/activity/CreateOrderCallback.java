/*
 * Handles the create-order response. Loading shows before the request and hides on response. A
 * successful body is parsed into an order result and handed to the cashier desk screen. A failure
 * toasts the server's description.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CreateOrderCallback extends JsonCallback {
    final VerifyGoodsOrderActivity activity;
    CreateOrderCallback(VerifyGoodsOrderActivity activity, Activity act) {
        super(act);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean digestSuccess, JSONObject json, Call call, Response response, Exception e) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String retMsg, String describe) {

        OrderResult orderResult = new com.google.gson.Gson()
                .fromJson(json.toString(), OrderResult.class);
        Intent intent = new Intent(activity, CashierDeskActivity.class);
        // The cashier desk gets a map whose gotoActivity entry names MainActivity, with the parsed
        // order under OrderResult and paymentType "1".
        HashMap<String, Class> map = new HashMap<>();
        map.put("gotoActivity", MainActivity.class);
        intent.putExtra("gotoActivity", map);
        intent.putExtra("OrderResult", orderResult);
        intent.putExtra("paymentType", "1");
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String retCode, String describe) {
        Toast.makeText(activity, describe, Toast.LENGTH_SHORT).show();
    }
}
