/*
 * Handles the request that binds a referrer. On success it toasts the message, hides the input
 * area, builds the display view and shows the referrer's name. Loading is shown around the call.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ReferrerBindCallback extends JsonCallback {
    final ReferrerActivity activity;

    ReferrerBindCallback(ReferrerActivity activity, Activity context) {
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
        // The toast comes before parsing, so it appears even if the name is missing.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        try {
            // A missing "parentMemberName" throws here, before the input is hidden, so the input
            // area stays visible.
            String parentMemberName = json.getString("parentMemberName");
            activity.vsInput.setVisibility(View.GONE);
            activity.initShowView();
            // parentPhoneView is read only after initShowView() has run. If it is still null, the
            // name is not shown.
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
