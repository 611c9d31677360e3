/*
 * Loads the referrer already bound to the account and writes the name into the referrer view if
 * that view exists, showing loading around the call.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ReferrerLoadCallback extends JsonCallback {
    final ReferrerActivity activity;

    ReferrerLoadCallback(ReferrerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        try {
            // A missing name throws JSONException, which is only printed, so the view keeps its
            // current text.
            String parentMemberName = json.getString("parentMemberName");
            // The view may not be built yet, so a null view is skipped.
            if (activity.parentPhoneView != null) {
                activity.parentPhoneView.setText(parentMemberName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
