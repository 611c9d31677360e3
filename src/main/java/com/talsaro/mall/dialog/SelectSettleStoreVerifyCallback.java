/*
 * Handles the verification reply for SelectSettleStoreDialog. On success it parses a
 * BalanceAccountResult, opens VerifyGoodsOrderActivity with it under "orderData", and then closes
 * the dialog. On failure it only shows the message and leaves the dialog open, so the user can try
 * again.
 */
package com.talsaro.mall.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.activity.VerifyGoodsOrderActivity;
import com.talsaro.mall.entity.result.BalanceAccountResult;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class SelectSettleStoreVerifyCallback extends JsonCallback {
    final SelectSettleStoreDialog dialog;

    SelectSettleStoreVerifyCallback(SelectSettleStoreDialog dialog, Activity activity) {
        super(activity);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject data, String code, String info) {
        BalanceAccountResult entity = new com.google.gson.Gson()
                .fromJson(data.toString(), BalanceAccountResult.class);
        Intent intent = new Intent(dialog.activity, VerifyGoodsOrderActivity.class);
        intent.putExtra("orderData", entity);
        dialog.activity.startActivity(intent);
        // The dialog is closed only after the activity has been started; the failure path never
        // closes it.
        dialog.dismiss();
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(dialog.activity, info, Toast.LENGTH_SHORT).show();
    }
}
