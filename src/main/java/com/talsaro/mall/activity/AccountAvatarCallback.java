/*
 * Drives the avatar upload request's lifecycle on AccountManageActivity: a loading indicator
 * brackets the request, and either outcome is reported with a toast of the server's message.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Uploads the cropped avatar, then reloads the account page. The personal page reloads too.
 */
class AccountAvatarCallback extends JsonCallback {
    final AccountManageActivity activity;

    AccountAvatarCallback(AccountManageActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        // Hiding here, after the superclass handling, rather than in onSuccess and onFailure gives
        // one place that clears the indicator shown in onBefore.
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // The shared stale flag is set first; loadAccountInfo then refetches this page, so the new
        // avatar appears without reopening it.
        ProjectApplication.getInstance().setUserInfoStale(true);
        activity.loadAccountInfo();
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
