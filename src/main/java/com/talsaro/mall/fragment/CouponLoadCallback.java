/*
 * Turns a coupon-list response into CouponFragment state. It records the page count and parses the
 * whole body into CouponResultEntity. It then keeps only the coupons whose used flag matches the
 * fragment's couponIsUsed filter and adds them to the adapter. Otherwise it shows an empty state,
 * or an error with a retry action.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;

import com.talsaro.mall.entity.CouponEntity;
import com.talsaro.mall.entity.result.CouponResultEntity;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class CouponLoadCallback extends JsonCallback {
    final CouponFragment fragment;

    CouponLoadCallback(CouponFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override public void onResponse(boolean isFromCache, JSONObject cachedData, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, cachedData, call, response, e);
        // Stops the spinner on mRefresh once a response comes back.
        fragment.stopSwipeLoading(fragment.mRefresh);
    }

    @Override public void onSuccess(JSONObject jsonObject, String resultCode, String resultMsg) {
        fragment.totalPages = Integer.parseInt(jsonObject.optString("totalPage"));
        fragment.couponResult = new com.google.gson.Gson().fromJson(jsonObject.toString(), CouponResultEntity.class);
        // When the server list is empty, the no-data message is shown and neither allCoupons nor
        // the adapter is touched.
        if (fragment.couponResult == null || fragment.couponResult.getCouponList().size() == 0) {
            fragment.showError("暂无数据");
            return;
        }
        fragment.hideStatusView();
        fragment.coupons = fragment.couponResult.getCouponList();
        // allCoupons is rebuilt for each response, so only this page's matching coupons are
        // appended. For example, flags A, B, A with filter A add two coupons.
        fragment.allCoupons = new ArrayList<>();
        for (int i = 0; i < fragment.coupons.size(); i++) {
            if (fragment.couponIsUsed.equals(((CouponEntity) fragment.coupons.get(i)).getCouponIsused())) {
                fragment.allCoupons.add(fragment.coupons.get(i));
            }
        }

        if (fragment.allCoupons.size() != 0) {
            fragment.adapter.addCoupons(fragment.allCoupons);
        } else {
            fragment.showError("暂无数据");
        }
    }

    @Override public void onFailure(String resultCode, String resultMsg) {
        // The retry action goes through CouponRetryClickListener, which requests the list again.
        fragment.showErrorWithAction(resultMsg, "重新加载", new CouponRetryClickListener(this));
    }
}
