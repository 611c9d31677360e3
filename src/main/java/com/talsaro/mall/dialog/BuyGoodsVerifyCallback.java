/*
 * Handles the reply to the order-verification request started from the purchase dialog. On success
 * it turns the data into a BalanceAccountResult and opens VerifyGoodsOrderActivity with it. On
 * failure it shows the message.
 */
package com.talsaro.mall.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.activity.VerifyGoodsOrderActivity;
import com.talsaro.mall.entity.result.BalanceAccountResult;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class BuyGoodsVerifyCallback extends JsonCallback {
    final BuyGoodsDialogFragment fragment;

    BuyGoodsVerifyCallback(BuyGoodsDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean flag, JSONObject data, Call call, Response response, Exception e) {
        super.onResponse(flag, data, call, response, e);
        // The dismissal sits here, not in onSuccess or onFailure. Super is called first so the
        // base class still handles the reply before the dialog closes.
        fragment.dismiss();
    }

    @Override
    public void onSuccess(JSONObject data, String code, String info) {
        BalanceAccountResult entity = new com.google.gson.Gson()
                .fromJson(data.toString(), BalanceAccountResult.class);
        Intent intent = new Intent(fragment.activity, VerifyGoodsOrderActivity.class);
        // The result is passed under the key "orderData", so the activity must read that same key.
        // The call compiles only if BalanceAccountResult is Serializable or Parcelable.
        intent.putExtra("orderData", entity);
        fragment.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(fragment.activity, info, Toast.LENGTH_SHORT).show();

    }
}
