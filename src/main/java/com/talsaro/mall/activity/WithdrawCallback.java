/*
 * Handles the withdrawal submission response. Before the request any open confirm dialog is
 * dismissed and loading shown, and loading hides on response. Success toasts the message and
 * closes the withdraw screen. Failure only toasts the description.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class WithdrawCallback extends JsonCallback {
    final WithdrawActivity activity;
    WithdrawCallback(WithdrawActivity activity, Activity act) {
        super(act);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        // The null and isShowing checks skip dismissing a dialog that was never created or is
        // already closed.
        if(activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean digestSuccess, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(digestSuccess, json, call, response, e);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String retMsg, String describe) {
        Toast.makeText(activity, describe, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onFailure(String retCode, String describe) {
        Toast.makeText(activity, describe, Toast.LENGTH_SHORT).show();
    }
}
