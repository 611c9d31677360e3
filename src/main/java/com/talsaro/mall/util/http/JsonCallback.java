/*
 * Adapts the HTTP library's callback to a JSON API whose replies carry code, message and result.
 * The body is parsed into a JSONObject, then code "0" goes to onSuccess and anything else to
 * onFailure, followed by onFinish. Another override calls onBefore and checks connectivity, and in
 * the error override a 401 either logs out and opens the login screen or reports a failure.
 */
package com.talsaro.mall.util.http;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;
import com.lzy.a.a_2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCallback extends com.lzy.a.b.a {
    /**
     * Whether a 401 logs the user out and opens LoginActivity instead of calling onFailure.
     */
    private boolean redirectOnUnauthorized;
    private Activity activity;

    public JsonCallback(Activity activity) {
        this.activity = activity;
        redirectOnUnauthorized = true;
        // Goods detail pages default to reporting a 401 through onFailure rather than redirecting
        // to login.
        if (activity instanceof GoodsDetailActivity) {
            redirectOnUnauthorized = false;
        }
    }

    public JsonCallback(Activity activity, boolean redirectOnUnauthorized) {
        this.activity = activity;
        this.redirectOnUnauthorized = redirectOnUnauthorized;
    }

    @Override
    public void a(boolean isFromCache, Object o, Call call, Response response, Exception e) {
        onResponse(isFromCache, (JSONObject) o, call, response, e);
    }

    @Override
    public void a(boolean isFromCache, Object o, Request request, Response response) {
        handleResult(isFromCache, (JSONObject) o, request, response);
    }

    @Override
    public Object b(Response response) throws IOException, JSONException {
        return parseResponse(response);
    }

    public JSONObject parseResponse(Response response) throws IOException, JSONException {
        // Reads the whole body as one string; a body that is not a JSON object throws
        // JSONException.
        return new JSONObject(response.body().string());
    }

    public void handleResult(boolean isFromCache, JSONObject o, Request request, Response response) {
        Log.e("httpDebug", "" + o.toString());
        // A missing code reads as "" and is treated as failure.
        if (o.optString("code").equals("0")) {
            onSuccess(o.optJSONObject("result"), o.optString("code"), o.optString("message"));
        } else {
            onFailure(o.optString("code"), o.optString("message"));
        }
        // Runs after both outcomes on this path only; the error override below never calls
        // onFinish.
        onFinish(isFromCache);
    }

    @Override
    public void a(com.lzy.a.g.b response) {
        super.a(response);
        onBefore(response);
        // Without network it shows a toast and calls the same cancel-by-tag method as
        // HttpHelper.cancel, with this activity as the tag.
        if (!ClickUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "网络不可用", Toast.LENGTH_LONG).show();
            a_2.a().a(activity);
        }
    }

    public void onBefore(com.lzy.a.g.b request) {
    }

    public void onResponse(boolean isFromCache, JSONObject o, Call call, Response response, Exception e) {
        super.a(isFromCache, o, call, response, e);
    }

    @Override
    public void a(boolean isFromCache, Call call, Response response, Exception e) {
        super.a(isFromCache, call, response, e);
        // A null response is logged as a cancellation and reaches neither onFailure nor the login
        // screen.
        if (response != null) {
            if (response.code() == 401) {
                // The redirect branch does not call onFailure, so callers get no failure callback
                // for that 401.
                if (redirectOnUnauthorized && activity != null) {
                    ProjectApplication.getInstance().logout();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else {
                    onFailure("401", "请登录示例商店");
                }
            } else {
                Log.e("error", "请求失败");
                // Any status other than 401 reports an empty code with a generic retry message.
                onFailure("", "请求失败，请稍后再试");
            }
        } else {
            Log.e("error", "请求被取消");
        }

    }

    public abstract void onSuccess(JSONObject result, String code, String message);

    public abstract void onFailure(String code, String message);

    protected void onFinish(boolean isFromCache) {
    }
}
