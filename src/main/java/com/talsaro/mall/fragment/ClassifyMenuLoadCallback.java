/*
 * Loads the classify menu. It shows the fragment's loading view before the request and hides it on
 * response. It parses goodsClassList into menu entries, posts them to the fragment's handler as
 * message 1, and at once requests the goods types of the first entry. Failures are shown as a
 * toast.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.GoodsMenuEntity;
import com.talsaro.mall.util.http.JsonCallback;
import com.lzy.a.g.b;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class ClassifyMenuLoadCallback extends JsonCallback {

    final ClassifyFragment fragment;

    ClassifyMenuLoadCallback(ClassifyFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onBefore(b request) {
        super.onBefore(request);
        fragment.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject object, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, object, call, response, e);
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject object, String code, String msg) {
        List<GoodsMenuEntity> list = new Gson()
                .fromJson(object.optString("goodsClassList"), new GoodsMenuListTypeToken(this)
                        .getType());
        if (list != null) {
            // The adapter is built later, when the handler processes this message, so the goods
            // request below does not wait for the menu to appear.
            Message.obtain(fragment.handler, 1, list).sendToTarget();
            // An empty list or a null first entry means no goods request is sent.
            if (!list.isEmpty() && list.get(0) != null) {
                fragment.requestGoodsTypes(list.get(0).getGcId());
            }
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(fragment.hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

}
