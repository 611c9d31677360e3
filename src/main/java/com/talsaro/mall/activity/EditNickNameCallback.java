/*
 * Handles the nickname update request. The activity's loading indicator shows before sending and
 * hides once any response arrives. Success marks the application's user info stale and closes the
 * screen, while failure toasts the server message and leaves the screen open.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.main.ProjectApplication;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class EditNickNameCallback extends JsonCallback {
    final EditNickNameActivity activity;

    EditNickNameCallback(EditNickNameActivity editNickNameActivity, Activity activity) {
        super(activity);
        this.activity = editNickNameActivity;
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
        // The stale flag is set before finish, so it is already in place when the previous screen
        // resumes and can reload the changed nickname.
        ProjectApplication.getInstance().setUserInfoStale(true);
        this.activity.finish();
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
