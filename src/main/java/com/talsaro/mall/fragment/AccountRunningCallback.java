/*
 * Drives one request for the account running-log list, filling the fragment's result and adapter
 * and switching its loading, empty and content views. onBefore and onResponse run around the
 * request, and onSuccess or onFailure handle its outcome. A failure shows the server description
 * as a short toast.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.BeansLogListResult;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class AccountRunningCallback extends JsonCallback {
    /**
     * Owner whose result, adapter, refresh view and hostActivity this callback reads and writes.
     */
    final AccountRunningFragment fragment;
    /**
     * Passed to setItems. Only when true does this callback switch between the loading, empty and
     * content views.
     */
    final boolean isRefresh;

    AccountRunningCallback(AccountRunningFragment accountRunningFragment, Activity activity, boolean isRefresh) {
        super(activity);
        fragment = accountRunningFragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        if (isRefresh) {
            fragment.showStatusLoading();
        }
    }

    @Override
    public void onResponse(boolean fromCache, JSONObject body, Call call, Response response, Exception exception) {
        super.onResponse(fromCache, body, call, response, exception);
        // Runs on every response whatever isRefresh is, so both refreshes and appended loads end
        // the swipe spinner.
        fragment.stopSwipeLoading(fragment.refresh);
        if (isRefresh) {
            //列表为空时显示空提示，否则显示内容
            if (fragment.adapter.getItemCount() == 0) {
                fragment.showError("暂无明细");
            } else {
                fragment.hideStatusView();
            }
        }
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String desc) {
        // Overwrites the fragment's previous result. When the body has no beansList, the adapter
        // keeps its current items.
        fragment.result = new Gson().fromJson(data.toString(), BeansLogListResult.class);
        if (fragment.result != null && fragment.result.beansList != null) {
            fragment.adapter.setItems(fragment.result.beansList, isRefresh);
        }
    }

    @Override
    public void onFailure(String returnValue, String desc) {
        Toast.makeText(fragment.hostActivity, desc, Toast.LENGTH_SHORT).show();
    }
}
