/*
 * Handles the reply to a cart price recalculation. onBefore shows the adapter's shared loading
 * dialog and onResponse closes it. On success, the new total and bean count go to the change
 * listener, and the pending change described by cartIds and the two positions is applied.
 * Per-store coupon info is then copied onto matching cart groups before the list is redrawn. A
 * failure only shows the server message.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.talsaro.mall.entity.CartCouponInfoEntity;
import com.talsaro.mall.entity.CartStoreEntity;
import com.talsaro.mall.entity.result.CalculateCartPriceResult;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class CalculatePriceCallback extends JsonCallback {
    final ShoppingCartExpandableAdapter adapter;
    final String cartIds;
    final int groupPosition;
    final int childPosition;

    CalculatePriceCallback(ShoppingCartExpandableAdapter adapter, Activity activity, String cartIds, int groupPosition, int childPosition) {
        super(activity);
        this.adapter = adapter;
        this.cartIds = cartIds;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        // Skips show when another request already has the dialog up.
        if (adapter.loadingDialog != null && !adapter.loadingDialog.isShowing()) {
            adapter.loadingDialog.show();
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject t, Call call, Response response, Exception e) {
        if (adapter.loadingDialog != null) {
            adapter.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(JSONObject t, String code, String msg) {
        CalculateCartPriceResult result = new com.google.gson.Gson().fromJson(t.toString(), CalculateCartPriceResult.class);
        // A null parse result returns before any change is applied or the list is redrawn.
        if (result == null) return;

        if (adapter.changeListener != null) {
            adapter.changeListener.onPriceCalculated(result.getGoodsTotalPrice(), result.getBeansCount());
        }

        // The pending change is applied whether or not coupon info arrives for its group.
        if (!TextUtils.isEmpty(cartIds)) {
            adapter.applyGoodsNumChange(cartIds, groupPosition, childPosition);
        }

        // Without coupon data, the groups keep their old coupon fields, but the list is still
        // redrawn so the applied change shows.
        if (result.getCouponInfoList() == null) {
            adapter.notifyDataSetChanged();
            return;
        }

        int couponCount = result.getCouponInfoList().size();
        int groupCount = adapter.cartStores.size();
        // Each coupon entry goes to the first group with an equal store id, and the inner loop
        // stops there; an entry with no matching group is ignored. For example, 2 coupon entries
        // and 3 groups take at most 6 comparisons.
        for(int i=0; i<couponCount; ++i) {
            CartCouponInfoEntity couponInfo = result.getCouponInfoList().get(i);
            for(int j=0; j<groupCount; ++j) {
                CartStoreEntity groupEntity = adapter.cartStores.get(j);
                if(groupEntity.getStoreId().equals(couponInfo.getStoreId())) {
                    groupEntity.setCouponTypeInfo(couponInfo.getCouponTypeInfo());
                    groupEntity.setCouponInfo(couponInfo.getCouponInfo());

                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
