/*
 * Handles the SMS-code request for BindPhoneActivity: a loading indicator surrounds the call, the
 * server's message is toasted on either outcome, and a first send swaps in the verification step.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.VerifyPhoneFragment;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Sends the SMS code to the bound phone. The first send opens the code step; a resend from that
 * step (isShowProgress true) only reports the message.
 */
class BindPhoneCallback extends JsonCallback {
    final BindPhoneActivity activity;
    final boolean isShowProgress;

    BindPhoneCallback(BindPhoneActivity activity, Activity context, boolean isShowProgress) {
        super(context);
        this.activity = activity;
        this.isShowProgress = isShowProgress;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        if (!isShowProgress) {
            // The number shown on the code step comes from the response's "mobile" key rather than
            // from the input, so it matches what the server used.
            activity.verifyPhoneFragment = VerifyPhoneFragment.newInstance(json.optString("mobile"));
            FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
            // Detach rather than remove keeps the phone fragment instance, so popping the "back"
            // entry reattaches it when the user leaves the code step.
            transaction.detach(activity.phoneFragment);
            transaction.add(R.id.fl_container, activity.verifyPhoneFragment)
                    .addToBackStack("back")
                    .commit();
            // The title is set outside the transaction, so popping the back stack does not restore
            // it by itself.
            activity.titleView.setTitle("验证手机");
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
