/*
 * Handles the forgotten-password request. Loading shows before sending and hides after any
 * response. Success opens UpdateLoginPwdActivity with the phone number, and failure toasts the
 * server message. This screen is not finished on success, so it stays beneath the new one.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class ForgetPwdCallback extends JsonCallback {
    final ForgetPwdActivity activity;

    ForgetPwdCallback(ForgetPwdActivity forgetPwdActivity, Activity activity) {
        super(activity);
        this.activity = forgetPwdActivity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        this.activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        this.activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        Intent intent = new Intent(this.activity, UpdateLoginPwdActivity.class);
        // The number is read from edtPhone when the response arrives, not when the request was
        // sent, so edits made while waiting are what gets passed as phoneNum.
        intent.putExtra("phoneNum", this.activity.edtPhone.getText().toString());
        this.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
