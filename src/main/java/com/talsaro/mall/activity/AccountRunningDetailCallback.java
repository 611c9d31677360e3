/*
 * Loads one balance log entry for AccountRunningDetailActivity and writes its amount, type, time,
 * serial number and remaining balance into the activity's views, with a loading indicator around
 * the request and a toast on failure.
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

/**
 * Fills the statement detail from one balance log entry.
 */
class AccountRunningDetailCallback extends JsonCallback {
    final AccountRunningDetailActivity activity;

    AccountRunningDetailCallback(AccountRunningDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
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
        // Gson maps the whole response onto BeansLogEntity; a null result leaves every view
        // untouched.
        BeansLogEntity beansLog = new com.google.gson.Gson().fromJson(json.toString(), BeansLogEntity.class);
        if (beansLog != null) {
            // The sign inside the amount string picks the styling: "+20.00" counts as income,
            // shown green with the incoming label, while any other text, such as "-20.00", gets
            // dark grey and the outgoing label.
            if (beansLog.getPdrAmount().contains("+")) {
                activity.tvRunningAmount.setTextColor(Color.parseColor("#4bb252"));
                activity.tvRunningHint.setText("入账金额");
            } else {
                activity.tvRunningAmount.setTextColor(Color.parseColor("#333333"));
                activity.tvRunningHint.setText("出账金额");
            }
            // The amount string is shown exactly as received, sign included, so its formatting
            // comes from the server.
            activity.tvRunningAmount.setText(beansLog.getPdrAmount());
            activity.tvRunningType.setText(beansLog.getPdrType());
            activity.tvRunningTime.setText(beansLog.getPdrPaymentTime());
            activity.tvTradeNum.setText(beansLog.getPdrSn());
            activity.tvAccountAmount.setText(beansLog.getAvailableBalance());
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
