/*
 * Runs the home page request. The fragment's refreshing flag is read both before the request and
 * on the response to pick the loading indicator. The parsed result goes to the home adapter, and a
 * failure shows the server description as a short toast.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.HomeResult;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class HomeCallback extends JsonCallback {
    final HomeFragment fragment;

    HomeCallback(HomeFragment homeFragment, Activity activity) {
        super(activity);
        fragment = homeFragment;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        // When refreshing, the spinner stopped in onResponse serves as the indicator, so the full
        // loading view is skipped.
        if (!fragment.refreshing) {
            fragment.showLoading();
        }
    }

    @Override
    public void onResponse(boolean fromCache, JSONObject body, Call call, Response response, Exception exception) {
        super.onResponse(fromCache, body, call, response, exception);
        // Mirrors onBefore: either the loading view is hidden or the refresh spinner is stopped.
        // refresh may be null.
        if (!fragment.refreshing) {
            fragment.hideLoading();
        } else {
            if (fragment.refresh != null) {
                fragment.refresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String desc) {
        // Parsed before the adapter check, so with no adapter the result is simply dropped.
        HomeResult result = new Gson().fromJson(data.toString(), HomeResult.class);
        if (fragment.adapter != null) {
            fragment.adapter.setData(result);
        }
    }

    @Override
    public void onFailure(String returnValue, String desc) {
        Toast.makeText(fragment.hostActivity, desc, Toast.LENGTH_SHORT).show();
    }
}
