/*
 * Drives one cart load for the cart fragment. Before the request it checks the login state. On
 * success it parses the store list into the adapter and expands each store group. On a 401 failure
 * it shows a login prompt. On response it stops the refresh spinner and picks the empty view or
 * the content view. The fragment's hasLoaded flag links these callbacks: the 401 branch sets it,
 * success clears it, and onResponse reads it.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.ShowCartResult;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.JsonCallback;
import com.lzy.a.a_2;
import com.lzy.a.g.b;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CartRequestCallback extends JsonCallback {

    final CartFragment fragment;

    CartRequestCallback(CartFragment fragment, Activity context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onBefore(b request) {
        // Logged-out users do not get the loading view; the fragment's status action is cleared
        // instead.
        if (!ClickUtil.isLoggedIn(fragment.hostActivity)) {
            a_2.a().a(fragment.getActivity());
            fragment.setStatusAction(null);
        } else {
            fragment.showStatusLoading();
        }
    }

    @Override
    public void onSuccess(JSONObject object, String code, String msg) {
        fragment.hasLoaded = false;
        ShowCartResult showCartResult = new Gson().fromJson(object.toString(), ShowCartResult.class);
        fragment.cartStores = showCartResult.getStoreList();
        fragment.adapter.setCartStores(fragment.cartStores);
        if (fragment.cartStores != null && !fragment.cartStores.isEmpty()) {
            if (fragment.rlBottom != null) { fragment.rlBottom.setVisibility(View.VISIBLE); }
            // Each store is one group, so all items are shown open; for example, three stores
            // expand groups 0, 1 and 2.
            for (int i = 0; i < fragment.cartStores.size(); i++) {
                fragment.eplvGoodsList.expandGroup(i);
            }
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Only code 401 is handled here; any other failure leaves the views unchanged.
        if ("401".equals(code)) {
            fragment.hasLoaded = true;
            fragment.showErrorWithAction(msg, "去登录", new CartLoginClickListener(this));
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject object, Call call, Response response, Exception e) {
        if (fragment.mRefresh != null) {
            fragment.mRefresh.setRefreshing(false);
            // If the 401 branch has set the flag before this runs, the login prompt stays in place
            // instead of being replaced by the empty-cart view.
            if (!fragment.hasLoaded) {
                if (fragment.adapter.getGroupCount() == 0) {
                    fragment.showErrorWithAction("购物车里啥都没有，快去选购吧！", "去逛逛", new CartShopClickListener(this));
                } else {
                    fragment.hideStatusView();
                }
            }
        }
    }
}
