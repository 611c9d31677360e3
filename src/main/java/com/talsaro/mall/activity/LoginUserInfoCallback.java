/*
 * Handles the user info request made from the login screen. After any response it hides the login
 * screen's loading indicator. On success it parses the whole JSON into a UserInfoEntity and stores
 * it in ProjectApplication. It then redirects or finishes according to the activity's
 * redirectAfterLogin flag.
 */
package com.talsaro.mall.activity;

import android.app.Activity;

import com.talsaro.mall.entity.UserInfoEntity;
import com.talsaro.mall.main.ProjectApplication;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class LoginUserInfoCallback extends JsonCallback {
    final LoginActivity activity;

    LoginUserInfoCallback(LoginActivity loginActivity, Activity activity) {
        super(activity);
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        this.activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        UserInfoEntity userInfoEntity = new com.google.gson.Gson().fromJson(json.toString(), UserInfoEntity.class);
        // User info is set, then the personal tab is marked to reload it on its next resume.
        ProjectApplication.getInstance().setUserInfo(userInfoEntity);
        ProjectApplication.getInstance().setUserInfoStale(true);
        // When the flag is true the activity's redirect() decides where to go next; otherwise the
        // login screen simply closes.
        if (this.activity.redirectAfterLogin) {
            this.activity.redirect();
        } else {
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(String code, String message) {
    }
}
