/*
 * Handles the reply to the request that groups the cart by store for checkout. Around the request
 * it shows and hides the adapter's loading dialog. On success it parses the storeList field into
 * store entries. With several stores, the user picks one in a dialog; with one store,
 * balanceAccount is called directly with that store's cart ids.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.dialog.SelectSettleStoreDialog;
import com.talsaro.mall.entity.CartBalanceStoreEntity;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SettleStoreCallback extends JsonCallback {
    final ShoppingCartExpandableAdapter adapter;

    SettleStoreCallback(ShoppingCartExpandableAdapter adapter, Activity activity) {
        super(activity);
        this.adapter = adapter;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        if (adapter.loadingDialog != null && !adapter.loadingDialog.isShowing()) {
            adapter.loadingDialog.show();
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject t, Call call, Response response, Exception e) {
        if (adapter.loadingDialog != null && adapter.loadingDialog.isShowing()) {
            adapter.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(JSONObject t, String code, String msg) {
        try {
            String storeList = t.getString("storeList");
            // A missing storeList field throws JSONException, which is only printed, so the user
            // sees no message.
            List<CartBalanceStoreEntity> stores = new com.google.gson.Gson().fromJson(storeList, new SettleStoreTypeToken(this).getType());
            // A null or empty list leads to no action.
            if (stores != null && !stores.isEmpty()) {
                if (stores.size() > 1) {
                    // The cast relies on Gson building an ArrayList for a List target, which is
                    // its default.
                    SelectSettleStoreDialog.
                            newInstance((ArrayList<CartBalanceStoreEntity>) stores).
                            show(adapter.activity.getSupportFragmentManager(), "SelectSettleStoreDialog");
                } else {
                    CartBalanceStoreEntity entity = stores.get(0);
                    if (entity != null) {
                        adapter.balanceAccount(entity.getCartIds());
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
