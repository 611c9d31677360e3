/*
 * Handles the response to confirming a new payment password. On success it shows a fixed success
 * toast and returns to the screen chosen by the activity's forgetPwdAddress. On failure it toasts
 * the server message. It overrides neither onBefore nor onResponse, so no loading indicator is
 * shown during the request.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class EnterPayPwdAgainCallback extends JsonCallback {
    final EnterPayPwdAgainActivity activity;

    EnterPayPwdAgainCallback(EnterPayPwdAgainActivity enterPayPwdAgainActivity, Activity activity) {
        super(activity);
        this.activity = enterPayPwdAgainActivity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        Intent intent;
        Toast.makeText(this.activity, "设置成功", Toast.LENGTH_SHORT).show();
        // forgetPwdAddress 1 returns to CashierDeskActivity, 2 to WithdrawActivity, and any other value to
        // AccountSafetyActivity.
        if (this.activity.forgetPwdAddress == 1) {
            intent = new Intent(this.activity, CashierDeskActivity.class);
        } else if (this.activity.forgetPwdAddress == 2) {
            intent = new Intent(this.activity, WithdrawActivity.class);
        } else {
            intent = new Intent(this.activity, AccountSafetyActivity.class);
        }
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With CLEAR_TOP and SINGLE_TOP, if the target already runs in the task, every activity
        // above it is finished. That existing instance then receives this intent through
        // onNewIntent instead of being recreated.
        this.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
