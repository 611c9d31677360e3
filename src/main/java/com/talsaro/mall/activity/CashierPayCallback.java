/*
 * Handles a payment request from CashierDeskActivity: a payment loading dialog brackets the call,
 * a failure is toasted, and a success branches on the pay code chosen when the callback was built.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CashierPayCallback extends JsonCallback {
    final CashierDeskActivity activity;
    /**
     * Fixed for the lifetime of one request; it selects the success branch below.
     */
    final String payCode;

    CashierPayCallback(CashierDeskActivity activity, Activity context, String payCode) {
        super(context);
        this.activity = activity;
        this.payCode = payCode;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.paymentLoadingDialog.show();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        activity.paymentLoadingDialog.dismiss();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // Only "YE", "FY" and "KQ" are handled; any other code leads to nothing further after the
        // loading dialog closes.
        switch (payCode) {
            case "YE":
                // "YE" completes here: the password dialog, if one was opened, is closed before
                // the result page opens.
                if (activity.payPasswordDialog != null) {
                    activity.payPasswordDialog.dismiss();
                }
                activity.openResultPage(payCode);
                break;
            case "FY":
                Intent fuYou = new Intent(activity, FuYouPayActivity.class);
                fuYou.putExtra("strHTML", json.optString("strHTML"));
                // "FY" and "KQ" pass the response's strHTML to their own page, each started for a
                // result under a distinct request code, 2 and 3.
                activity.startActivityForResult(fuYou, 2);
                break;
            case "KQ":
                Intent kuaiQian = new Intent(activity, KuaiQianActivity.class);
                kuaiQian.putExtra("strHTML", json.optString("strHTML"));
                activity.startActivityForResult(kuaiQian, 3);
                break;
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
