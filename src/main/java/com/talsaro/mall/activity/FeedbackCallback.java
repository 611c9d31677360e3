/*
 * Handles the feedback submission request. The activity's loading indicator shows before sending
 * and hides after any response. On success the server's message appears as a long toast and the
 * screen closes. On failure it appears as a short toast, and the screen stays open with the text
 * still entered.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class FeedbackCallback extends JsonCallback {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity feedbackActivity, Activity activity) {
        super(activity);
        this.activity = feedbackActivity;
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
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
        this.activity.finish();
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
