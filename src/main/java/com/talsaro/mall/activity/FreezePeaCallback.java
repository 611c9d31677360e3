/*
 * Handles one list request for FreezePeaActivity. The constructor flag decides whether the status
 * view is driven, and the same flag is forwarded to the adapter with the parsed list. Every
 * response stops the swipe-refresh spinner. On success the whole JSON body becomes a
 * FreezeBeanListResult kept on the activity, and on failure the server message is toasted.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.result.FreezeBeanListResult;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class FreezePeaCallback extends JsonCallback {
    final FreezePeaActivity activity;
    /**
     * When this is true, the status view shows loading before the request and empty or content
     * after it. When false, only the swipe spinner and the adapter data change.
     */
    final boolean loadMore;

    FreezePeaCallback(FreezePeaActivity freezePeaActivity, Activity activity, boolean loadMore) {
        super(activity);
        this.activity = freezePeaActivity;
        this.loadMore = loadMore;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        if (this.loadMore && this.activity.statusView != null) {
            this.activity.statusView.showLoading(this.activity.refresh);
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        this.activity.stopSwipeLoading(this.activity.refresh);
        if (this.loadMore) {
            // Emptiness comes from the adapter's group count, not from this response. A reply that
            // adds nothing to an already filled list therefore still shows content.
            if (this.activity.adapter.getGroupCount() == 0) {
                if (!(this.activity.statusView == null || this.activity.refresh == null)) {
                    this.activity.statusView.showEmpty(this.activity.refresh, "暂无数据");
                }
            } else if (this.activity.statusView != null) {
                this.activity.statusView.showContent();
            }
        }
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        this.activity.result = new com.google.gson.Gson().fromJson(json.toString(), FreezeBeanListResult.class);
        if (this.activity.result != null && this.activity.result.freezebeansList != null) {
            // A null result or a null freezebeansList leaves the adapter's current groups
            // untouched.
            this.activity.adapter.setFreezeBeans(this.activity.result.freezebeansList, this.loadMore);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
