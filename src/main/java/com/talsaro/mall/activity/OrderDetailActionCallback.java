/*
 * Handles the answer to an order action from OrderDetailActivity. On success it runs
 * notifyAndFinish and then shows the server's info text as a toast; on failure it only shows that
 * toast.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class OrderDetailActionCallback extends JsonCallback {

    final OrderDetailActivity activity;

    OrderDetailActionCallback(OrderDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        // notifyAndFinish runs before the toast is built, and the toast still uses the activity as
        // its context.
        activity.notifyAndFinish();
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
    }
}
