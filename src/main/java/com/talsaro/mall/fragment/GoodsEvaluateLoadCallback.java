/*
 * Loads goods comments for GoodsEvaluateFragment. A successful body is parsed into
 * GoodsCommentResult, pushed into the adapter, and its comment count is passed to the fragment's
 * callback. After a response, the fragment switches between the hint text and the list depending
 * on whether the adapter holds rows.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.view.View;

import com.talsaro.mall.entity.result.GoodsCommentResult;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class GoodsEvaluateLoadCallback extends JsonCallback {

    final GoodsEvaluateFragment fragment;

    GoodsEvaluateLoadCallback(GoodsEvaluateFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override public void onSuccess(JSONObject jsonObject, String resultCode, String resultMsg) {
        GoodsCommentResult commentResult = new com.google.gson.Gson().fromJson(jsonObject.toString(), GoodsCommentResult.class);
        if (commentResult != null) {

            fragment.adapter.updateData(commentResult);
            if (fragment.callback != null) {
                fragment.callback.onEvaluateLoaded(commentResult.getCommentCount());
            }
        }
    }

    /**
     * Failures are ignored here; when the adapter is empty, the hint shown in onResponse covers
     * them.
     */
    @Override public void onFailure(String resultCode, String resultMsg) {
    }

    @Override public void onResponse(boolean isFromCache, JSONObject cachedData, Call call, Response response, Exception e) {
        if (fragment.adapter.getCount() == 0) {
            // These views are null once the fragment is unbound, so visibility changes only while
            // both are still present.
            if (null != fragment.tvHint && null != fragment.lvEvaluate) {
                fragment.tvHint.setVisibility(View.VISIBLE);
                fragment.lvEvaluate.setVisibility(View.GONE);
            }
        } else {
            if (null != fragment.tvHint && null != fragment.lvEvaluate) {
                fragment.tvHint.setVisibility(View.GONE);
                fragment.lvEvaluate.setVisibility(View.VISIBLE);
            }
        }
    }
}
