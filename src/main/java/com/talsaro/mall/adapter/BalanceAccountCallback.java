/*
 * Handles the checkout request's reply. A successful body is parsed with Gson into a balance
 * result and handed to the order verification screen. A failure only shows the server message as a
 * short toast.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.activity.VerifyGoodsOrderActivity;
import com.talsaro.mall.entity.result.BalanceAccountResult;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class BalanceAccountCallback extends JsonCallback {
    final ShoppingCartExpandableAdapter adapter;

    BalanceAccountCallback(ShoppingCartExpandableAdapter adapter, Activity activity) {
        super(activity);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(JSONObject t, String code, String msg) {
        BalanceAccountResult balanceAccount = new com.google.gson.Gson().fromJson(t.toString(), BalanceAccountResult.class);

        Intent intent = new Intent(adapter.activity, VerifyGoodsOrderActivity.class);
        // This putExtra overload needs BalanceAccountResult to be Serializable or Parcelable; the
        // verification screen reads it back under the key orderData.
        intent.putExtra("orderData", balanceAccount);
        adapter.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
