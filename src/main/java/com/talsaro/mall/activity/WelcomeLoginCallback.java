/*
 * Handles the login request made from the welcome screen. A successful reply refreshes the stored
 * user info, and the delayed jump to the next screen is scheduled from the response.
 */
package com.talsaro.mall.activity;

import android.app.Activity;

import com.talsaro.mall.entity.UserInfoEntity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class WelcomeLoginCallback extends JsonCallback {
    final WelcomeActivity activity;
    WelcomeLoginCallback(WelcomeActivity activity, Activity act, boolean showProgress) {
        super(act, showProgress);
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean digestSuccess, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(digestSuccess, json, call, response, e);
        // Scheduling here rather than in onSuccess keeps the 1000 ms jump independent of the
        // login's outcome, once the handler and runnable exist.
        if (activity.handler != null && activity.jumpRunnable != null) {
            activity.handler.postDelayed(activity.jumpRunnable, 1000);
        }
    }

    @Override
    public void onSuccess(JSONObject json, String retMsg, String describe) {
        UserInfoEntity infoEntity = new com.google.gson.Gson()
                .fromJson(json.toString(), UserInfoEntity.class);
        // The parsed user info is stored in the application and marked as not stale.
        ProjectApplication.getInstance().setUserInfo(infoEntity);
        ProjectApplication.getInstance().setUserInfoStale(false);
    }

    /**
     * A failed login is ignored here.
     */
    @Override
    public void onFailure(String retCode, String describe) {

    }
}
