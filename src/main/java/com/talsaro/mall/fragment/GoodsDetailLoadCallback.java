/*
 * Runs the goods-detail request for GoodsDetailInfoFragment. It shows the fragment's loading
 * dialog before the call and dismisses it on response, replacing the superclass handling. On
 * success it parses the body into GoodsDetailResult, reports the attention state to the fragment's
 * listener and then renders the detail. On failure it shows a toast.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.result.GoodsDetailResult;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class GoodsDetailLoadCallback extends JsonCallback {

    final GoodsDetailInfoFragment fragment;

    GoodsDetailLoadCallback(GoodsDetailInfoFragment fragment, Activity activity, boolean loading) {
        super(activity, loading);
        this.fragment = fragment;
    }

    /**
     * super is not called, so the fragment's own dialog is the only loading indicator.
     */
    @Override public void onBefore(com.lzy.a.g.b request) {
        boolean hasDialog = fragment.loadingDialog != null;
        boolean notShowing = !fragment.loadingDialog.isShowing();
        if (hasDialog && notShowing) {
            fragment.loadingDialog.show();
        }
    }

    @Override public void onSuccess(JSONObject jsonObject, String resultCode, String resultMsg) {
        fragment.goodsResult = new com.google.gson.Gson().fromJson(jsonObject.toString(), GoodsDetailResult.class);
        if (fragment.listener != null) {
            // The listener hears the attention flag before the detail is drawn; the second
            // argument is always true here.
            fragment.listener.onVisibilityChanged(fragment.goodsResult.isAttention(), true);
        }
        fragment.showGoodsDetail(fragment.goodsResult);
    }

    @Override public void onFailure(String resultCode, String resultMsg) {
        Toast.makeText(fragment.hostActivity, resultMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * super is not called here either; this only closes the dialog that onBefore opened.
     */
    @Override public void onResponse(boolean isFromCache, JSONObject cachedData, Call call, Response response, Exception e) {
        boolean hasDialog = fragment.loadingDialog != null;
        boolean showing = fragment.loadingDialog.isShowing();
        if (hasDialog && showing) {
            fragment.loadingDialog.dismiss();
        }
    }
}
