/*
 * Handles the hot news list request. Before sending, it checks connectivity and shows either the
 * loading view or a network error. After any response it hides loading and stops the swipe
 * spinner. On success it parses the whole JSON into a HotNewsListResult and gives its article list
 * to the adapter, and failures toast the server message.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.entity.result.HotNewsListResult;
import com.talsaro.mall.util.ClickUtil;
import com.lzy.a.a_2;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class HotNewsCallback extends JsonCallback {
    final HotNewsActivity activity;

    HotNewsCallback(HotNewsActivity hotNewsActivity, Activity activity) {
        super(activity);
        this.activity = hotNewsActivity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        // This override does not call super.onBefore, so the base class's pre-request step is
        // skipped on both branches.
        if (ClickUtil.isNetworkAvailable(this.activity)) {
            this.activity.statusView.showLoading();
            return;
        }
        a_2.a().a(this.activity);
        // Passing a null listener gives the error view no retry action from here.
        this.activity.statusView.showNetworkError((View.OnClickListener) null);
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        super.onResponse(isFromCache, json, call, response, exception);
        if (this.activity.statusView != null) {
            this.activity.statusView.hideLoading();
        }
        // The spinner is stopped even when statusView is null.
        this.activity.stopSwipeLoading(this.activity.refresh);
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        HotNewsListResult hotNewsListResult = new com.google.gson.Gson().fromJson(json.toString(), HotNewsListResult.class);
        if (hotNewsListResult != null && hotNewsListResult.getArticleList() != null) {
            this.activity.adapter.setArticles(hotNewsListResult.getArticleList());
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
