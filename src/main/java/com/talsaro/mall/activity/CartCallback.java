/*
 * Loads the shopping cart into CartActivity: onSuccess parses the stores and fills the expandable
 * list, and onResponse ends the pull-to-refresh and chooses between the empty page and the list.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.ShowCartResult;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CartCallback extends JsonCallback {

    final CartActivity activity;

    CartCallback(CartActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject object, String code, String msg) {
        ShowCartResult showCartResult = new Gson().fromJson(object.toString(), ShowCartResult.class);
        activity.stores = showCartResult.getStoreList();
        // The adapter is handed the list even when it is null or empty.
        activity.adapter.setCartStores(activity.stores);
        if (activity.stores != null && !activity.stores.isEmpty()) {
            activity.rlBottom.setVisibility(View.VISIBLE);
            // Every store group is expanded, and CartGroupClickListener consumes group clicks, so
            // the groups stay open.
            for (int i = 0; i < activity.stores.size(); i++) {
                activity.eplvGoodsList.expandGroup(i);
            }
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject object, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, object, call, response, e);
        if (activity.mRefresh != null) {
            activity.mRefresh.setRefreshing(false);
            // The choice uses the adapter's group count rather than stores, so after a failed load
            // the previous contents keep the list visible.
            if (activity.adapter.getGroupCount() == 0) {
                activity.onCartEmpty();
            } else {
                activity.statusView.hide();
            }
        }
    }
}
