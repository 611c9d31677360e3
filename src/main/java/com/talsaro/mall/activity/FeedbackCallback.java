package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

/**
 * Sends feedback and shows loading for the length of the request.
 */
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
    public void onResponse(boolean z, JSONObject jSONObject, Call call, Response response, Exception exception) {
        super.onResponse(z, jSONObject, call, response, exception);
        this.activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject jSONObject, String str, String str2) {
        // Success uses a long toast because this screen closes immediately afterwards.
        Toast.makeText(this.activity, str2, Toast.LENGTH_LONG).show();
        this.activity.finish();
    }

    @Override
    public void onFailure(String str, String str2) {
        // Failure keeps the screen open, so the typed feedback is kept.
        Toast.makeText(this.activity, str2, Toast.LENGTH_SHORT).show();
    }
}
