/*
 * Fills WithdrawActivity's withdrawal fields from the server reply and then shows the fee. No
 * loading indicator is used for this request.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

/**
 * Loads the withdrawal terms: the fee, the minimum amount and the fee rate (kept in balance).
 */
class CommissionLoadCallback extends JsonCallback {
    final WithdrawActivity activity;

    CommissionLoadCallback(WithdrawActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // optString falls back to the current value, so a missing key keeps what the activity
        // already held. For example, a reply with no "minAmount" leaves minAmount unchanged.
        activity.commission = json.optString("commission", activity.commission);
        activity.minAmount = json.optString("minAmount", activity.minAmount);
        // balance instead falls back to 0.0 when the key is missing or not a number, not to its
        // previous value.
        activity.balance = json.optDouble("balance", 0.0);
        // The fee is shown only after all three fields have been updated.
        activity.showPoundage(activity.commission);
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
