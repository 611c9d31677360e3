/*
 * Tracks one order request made from AllOrderAdapter. The loading indicator is shown before the
 * request and hidden once the response has passed through JsonCallback. On success the order is
 * removed from the list and the server's message is toasted; on failure only the message appears.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class OrderReceiptCallback extends JsonCallback {

    final AllOrderAdapter adapter;
    final String orderId;

    OrderReceiptCallback(AllOrderAdapter adapter, Activity activity, String orderId) {
        super(activity);
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        // super.onBefore is called before the adapter's showLoading, keeping the base behaviour
        // ahead of the indicator.
        super.onBefore(request);
        adapter.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject body, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, body, call, response, e);
        // Hiding happens after super.onResponse, in the callback that receives the raw response,
        // not in the success or failure handlers.
        adapter.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject body, String status, String message) {
        // Success removes this orderId from the adapter, then shows the message the server sent
        // back.
        adapter.removeOrder(orderId);
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String status, String message) {
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
