/*
 * Feeds the address list on SelectGoodsReceiptAddressActivity: onBefore switches the status view
 * to loading or no-network, onSuccess parses the list into activity.addressList, and onResponse
 * hands that list to the adapter and picks the content or empty state. The display step reads only
 * addressList, whatever onSuccess did or did not leave there.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;

import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.JsonCallback;
import com.lzy.a.a_2;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择收货地址页面获取收货地址信息的请求回调
 *
 */
class AddressListCallback extends JsonCallback {

    /**
     * The page whose status view, adapter and address list this callback updates.
     */
    final SelectGoodsReceiptAddressActivity activity;

    AddressListCallback(SelectGoodsReceiptAddressActivity activity, Activity act) {
        super(act);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        // With no network the status view shows the no-network state with no retry listener;
        // otherwise it shows loading.
        if (!ClickUtil.isNetworkAvailable(activity)){
            a_2.a().a(activity);
            if (activity.statusView != null){
                activity.statusView.showNoNetwork((View.OnClickListener) null);
            }
        } else {
            if (activity.statusView != null){
                activity.statusView.showLoading();
            }
        }
    }

    @Override
    public void onSuccess(JSONObject json, String retMsg, String describe) {

        try {
            // getString throws JSONException when "list" is absent; the catch only logs it.
            String addressJson = json.getString("list");
            // If the "list" key is missing, addressList keeps its earlier value, and onResponse
            // then shows that list or the empty state.
            activity.addressList = new com.google.gson.Gson()
                    .fromJson(addressJson, new AddressListTypeToken2(this).getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure leaves addressList unchanged; onResponse then shows whatever it holds.
     */
    @Override
    public void onFailure(String retCode, String describe) {

    }

    @Override
    public void onResponse(boolean digestSuccess, JSONObject json, Call call, Response response, Exception e) {
        if (activity.statusView != null){
            if (activity.adapter  != null){
                activity.adapter.setAddresses(activity.addressList);
                // A null or empty list shows the empty state, whose refresh button reloads the
                // list; nothing changes unless both statusView and adapter exist.
                if (activity.addressList == null || activity.addressList.size() == 0){
                    activity.statusView.showEmpty("暂无地址，请刷新试试", "立即刷新", new AddressRetryClickListener(this));
                } else {
                    activity.statusView.showContent();
                }
            }
        }
    }
}
