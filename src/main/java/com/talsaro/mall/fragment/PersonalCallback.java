/*
 * Loads the current user's info. The loading view is shown before the request, and on the response
 * it is hidden and any refresh spinner is stopped. A parsed entity is shown in the fragment and
 * stored on the application instance, then marked as not stale. A failure does nothing.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;

import com.google.gson.Gson;
import com.talsaro.mall.entity.UserInfoEntity;
import com.talsaro.mall.main.ProjectApplication;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class PersonalCallback extends JsonCallback {
    final PersonalFragment fragment;

    PersonalCallback(PersonalFragment personalFragment, Activity activity) {
        super(activity);
        fragment = personalFragment;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        fragment.showLoading();
    }

    @Override
    public void onResponse(boolean fromCache, JSONObject body, Call call, Response response, Exception exception) {
        super.onResponse(fromCache, body, call, response, exception);
        fragment.hideLoading();
        if (fragment.refresh != null) {
            fragment.refresh.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String desc) {
        UserInfoEntity entity = new Gson().fromJson(data.toString(), UserInfoEntity.class);
        fragment.showUserInfo(entity);
        // Both calls go to the same application instance. The stale flag is cleared only after the
        // new info has been stored.
        ProjectApplication.getInstance().setUserInfo(entity);
        ProjectApplication.getInstance().setUserInfoStale(false);
    }

    @Override
    public void onFailure(String returnValue, String desc) {
    }
}
