/*
 * Handles the price-calculation response for the goods order screen. A loading indicator shows
 * before the request and hides when the response arrives. A successful body is parsed into a price
 * result that fills the coupon and total labels, the transport list and the points display. A
 * failure toasts the server's description. The payFlag given at construction decides whether point
 * data is copied into the activity's shared order request.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.result.CalculatePriceResult;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CalculatePriceCallback extends JsonCallback {
    final VerifyGoodsOrderActivity activity;
    final String payFlag;
    CalculatePriceCallback(VerifyGoodsOrderActivity activity, Activity act, String payFlag) {
        super(act);
        this.activity = activity;
        this.payFlag = payFlag;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean digestSuccess, JSONObject json, Call call, Response response, Exception e) {
        // Hides the loading indicator that onBefore showed.
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String retMsg, String describe) {

        // Gson parses the JSON object again from its string form into the price result type.
        CalculatePriceResult calculatePriceResult = new com.google.gson.Gson()
                .fromJson(json.toString(), CalculatePriceResult.class);
        // coupon_str and price_str are format resources, each filled with one value from the
        // result.
        activity.tvCoupon.setText(String.format(activity.getString(R.string.coupon_str),
                calculatePriceResult.getCouponPrice()));
        activity.tvTotalPrice.setText(String.format(activity.getString(R.string.price_str),
                calculatePriceResult.getTotalPrice()));

        // The transport list is stored before selectTransport(0), so the first option is picked
        // from the fresh list and not from a stale one.
        activity.transports = calculatePriceResult.getTransport();
        activity.showIntegral(calculatePriceResult.getIsPayPoint(), calculatePriceResult.getPointText());
        activity.selectTransport(0);
        // Only when payFlag is "Y" are the point balance and pay-point flag copied into the order
        // request; otherwise the order goes without them.
        if (payFlag.equals("Y")){
            activity.orderRequest.setPointBalance(calculatePriceResult.getPointBalance());
            activity.orderRequest.setIsPayPoint(calculatePriceResult.getIsPayPoint());
        } else {
            activity.orderRequest.setPointBalance(null);
            activity.orderRequest.setIsPayPoint(null);
        }
    }

    @Override
    public void onFailure(String retMsg, String describe) {
        Toast.makeText(activity, describe, Toast.LENGTH_SHORT).show();
    }
}
