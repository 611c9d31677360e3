/*
 * Loads one balance-log record for the recharge result screen and fills in its fields, turning the
 * JSON body into a BeansLogEntity with Gson. It shows loading around the call and toasts the
 * message if the request fails.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Toast;

import com.talsaro.mall.entity.BeansLogEntity;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class RechargeSucceedCallback extends JsonCallback {
    final RechargeSucceedActivity activity;

    RechargeSucceedCallback(RechargeSucceedActivity activity, Activity context) {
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
        // Gson maps the body's fields by name onto BeansLogEntity. If the body has no matching
        // fields, the getters below can return null.
        BeansLogEntity beansLog = new com.google.gson.Gson().fromJson(json.toString(), BeansLogEntity.class);
        if (beansLog != null) {
            // The sign in the amount string picks the style. An amount such as "+50.00" gets the
            // first color and the incoming-amount label. Any amount without "+", such as "-20.00",
            // gets the second color and the outgoing-amount label.
            if (beansLog.getPdrAmount().contains("+")) {
                activity.tvRechargeEntryMoney.setTextColor(Color.parseColor("#4bb252"));
                activity.tvRechargeHint.setText("入账金额");
            } else {
                activity.tvRechargeEntryMoney.setTextColor(Color.parseColor("#333333"));
                activity.tvRechargeHint.setText("出账金额");

            }
            // The amount is shown exactly as the server sent it, sign included.
            activity.tvRechargeEntryMoney.setText(beansLog.getPdrAmount());
            activity.tvRechargeDetailsType.setText(beansLog.getPdrType());
            activity.tvRechargeTime.setText(beansLog.getPdrPaymentTime());
            activity.tvRechargeTransactionNumber.setText(beansLog.getPdrSn());
            activity.tvRechargeAccountBalance.setText(beansLog.getAvailableBalance());
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
