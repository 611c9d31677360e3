/*
 * Maps the security response onto SecurityIndexEntity, stores it in
 * AccountSafetyActivity.securityIndex and renders three rows from it; a failure only raises a
 * toast.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.SecurityIndexEntity;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

/**
 * Keeps the security index for the pay-password row and shows the pay-password, phone and
 * real-name states.
 */
class AccountSafetyInfoCallback extends JsonCallback {
    final AccountSafetyActivity activity;

    AccountSafetyInfoCallback(AccountSafetyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // Assigned before the null check, so a null parse also clears any earlier securityIndex.
        activity.securityIndex = new com.google.gson.Gson().fromJson(json.toString(), SecurityIndexEntity.class);
        if (activity.securityIndex != null) {
            // A payment-password flag of "0" shows the set label; any other value shows the change
            // label.
            activity.tvPayPassAmend.setText(activity.securityIndex.getPaymentPassword().equals("0") ? "设置" : "修改");
            activity.tvBindPhone.setText(activity.securityIndex.getMobile());
            // Only "1" counts as authenticated; the flag is kept on the activity beside the label,
            // where it outlives this response.
            activity.isAuthenticated = activity.securityIndex.getRealNameAuthentication().equals("1");
            activity.tvRealnameType.setText(activity.isAuthenticated ? "已认证" : "未认证");
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
