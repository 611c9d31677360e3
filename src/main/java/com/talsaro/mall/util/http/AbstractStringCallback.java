/*
 * Callback base for requests whose callers parse the JSON text themselves. Each parsed body is
 * turned back into a string for onSuccess(String), and failures surface as a short toast.
 */
package com.talsaro.mall.util.http;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands the whole response body to onSuccess(String), whatever its code; callers read code/data themselves.
 */
public abstract class AbstractStringCallback extends JsonCallback {
    private Activity activity;

    public AbstractStringCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    protected abstract void onSuccess(String result);

    @Override
    public void handleResult(boolean isFromCache, JSONObject o, Request request, Response response) {
        onSuccess(o.toString());
        // onFinish comes after onSuccess, so the success code runs first.
        onFinish(isFromCache);
    }

    /**
     * Not reached: handleResult passes the whole body to onSuccess(String) instead.
     */
    @Override
    public void onSuccess(JSONObject result, String code, String message) {
    }

    @Override
    public void onFailure(String code, String message) {
        // The toast uses the activity from the constructor and shows the message as given.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
