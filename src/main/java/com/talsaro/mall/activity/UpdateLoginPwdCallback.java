/*
 * Handles the login-password change response. Each hook runs the base callback's handling first,
 * then shows or hides loading. On success the message is shown and the login screen opens, so the
 * user must sign in again. A failure only toasts the description.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class UpdateLoginPwdCallback extends JsonCallback {
    final UpdateLoginPwdActivity activity;
    UpdateLoginPwdCallback(UpdateLoginPwdActivity activity, Activity act) {
        super(act);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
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
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so Back
        // cannot return to the password screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String retCode, String describe) {
        Toast.makeText(activity, describe, Toast.LENGTH_SHORT).show();
    }
}
