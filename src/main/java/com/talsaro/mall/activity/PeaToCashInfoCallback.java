/*
 * Handles the request for the to-cash figures: it shows loading around the call and stores two
 * balance strings on the activity. It then formats them into the hint text, or toasts the failure
 * message.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.R;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PeaToCashInfoCallback extends JsonCallback {
    final PeaToCashActivity activity;

    PeaToCashInfoCallback(PeaToCashActivity activity, Activity context) {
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
            // The fields are set one by one. If "total" is present but "availableCash" is missing,
            // beansBalance is updated, unusedText is not, and the hint keeps its old text.
            activity.beansBalance = json.getString("total");
            activity.unusedText = json.getString("availableCash");
            // The to_cash_hint format gets the balance as its first argument and the available
            // cash as its second.
            activity.tvPeaHint.setText(String.format(activity.getString(R.string.to_cash_hint), activity.beansBalance, activity.unusedText));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
