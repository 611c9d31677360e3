/*
 * Handles the server's check of the SMS code for the login password. The activity's loading
 * indicator wraps the request. A pass opens ChangeLoginPwdOnVerifyPhoneActivity and closes this
 * screen, and a failure keeps the user here with the server message.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Once the SMS code checks out, goes on to set the new login password.
 */
class ChangePwdVerifiedCallback extends JsonCallback {
    final ChangePwdVerifyPhoneActivity activity;

    ChangePwdVerifiedCallback(ChangePwdVerifyPhoneActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        // The indicator is shown once the superclass has prepared the request.
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        // The indicator is hidden in the shared hook, so every reply clears it.
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // Unlike the pay password flow, this intent carries no extras.
        activity.startActivity(new Intent(activity, ChangeLoginPwdOnVerifyPhoneActivity.class));
        // The screen is finished, so Back from the next step skips the code check that was already
        // passed.
        activity.finish();
    }

    @Override
    public void onFailure(String code, String message) {
        // The user stays here to fix the code.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
