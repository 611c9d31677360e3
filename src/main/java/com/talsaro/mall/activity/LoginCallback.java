/*
 * Handles the login request. Before sending, it hides the keyboard from the password field and
 * shows loading. On success it stores the returned sessionId under ProjectApplication.sessionKey,
 * then asks the activity to fetch user info. On failure it toasts the message and hides loading.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.KeyboardUtil;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class LoginCallback extends JsonCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity, Activity activity) {
        super(activity);
        this.activity = loginActivity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        KeyboardUtil.hideKeyboard(this.activity.cetInputPwd);
        this.activity.showLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // The session is stored before requestUserInfo is called, so it is already saved when that
        // follow-up request is made.
        ProjectApplication.getInstance().putStoredValue(ProjectApplication.sessionKey, json.optString("sessionId"));
        this.activity.requestUserInfo();
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        // Loading is hidden here only on failure, because on success it stays up for the user info
        // request that follows.
        this.activity.hideLoading();
    }
}
