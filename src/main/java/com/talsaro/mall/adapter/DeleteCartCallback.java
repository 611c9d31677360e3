/*
 * Handles the reply to removing cart entries. It shows the adapter's loading dialog before the
 * request and closes it on response. It applies the change for the given cart ids and positions
 * only on success, and shows the server message on failure.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class DeleteCartCallback extends JsonCallback {
    final ShoppingCartExpandableAdapter adapter;
    final String cartIds;
    final int groupPosition;
    final int childPosition;

    DeleteCartCallback(ShoppingCartExpandableAdapter adapter, Activity activity, String cartIds, int groupPosition, int childPosition) {
        super(activity);
        this.adapter = adapter;
        this.cartIds = cartIds;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }


    @Override
    public void onBefore(com.lzy.a.g.b request) {
        if (adapter.loadingDialog != null && !adapter.loadingDialog.isShowing()) {
            adapter.loadingDialog.show();
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject t, Call call, Response response, Exception e) {
        // Closes the dialog opened in onBefore.
        if (adapter.loadingDialog != null) {
            adapter.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(JSONObject t, String code, String msg) {
        // The local cart changes only after the server confirms, so a failed request leaves the
        // displayed rows as they were.
        adapter.applyGoodsNumChange(cartIds, groupPosition, childPosition);
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
