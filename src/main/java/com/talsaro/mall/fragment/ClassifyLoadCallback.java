/*
 * Handles the goods-category request for ClassifyFragment. It shows the fragment's loading state
 * before the call and hides it once a response arrives. On success it parses the goodsTypeList
 * field into category entities and hands them to the fragment's adapter. On failure it shows the
 * server message as a toast.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.entity.ClassifyGoodsEntity;
import com.talsaro.mall.util.http.JsonCallback;

class ClassifyLoadCallback extends JsonCallback {
    final ClassifyFragment fragment;

    ClassifyLoadCallback(ClassifyFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        fragment.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject cachedData, Call call, Response response, Exception e) {
        // The superclass handles the raw response first, and only then is the fragment's loading
        // state hidden.
        super.onResponse(isFromCache, cachedData, call, response, e);
        fragment.hideLoading();
    }

    @Override public void onSuccess(JSONObject jsonObject, String resultCode, String resultMsg) {
        List<ClassifyGoodsEntity> goodsEntities = new com.google.gson.Gson().fromJson(jsonObject.optString("goodsTypeList"), new ClassifyGoodsTypeToken(this).getType());
        // Gson can return null when there is nothing to parse, so the adapter is updated only with
        // a non-null list; otherwise it keeps its previous contents.
        if (null != goodsEntities) {
            fragment.goodsAdapter.setGoodsList(goodsEntities);
        }
    }

    @Override public void onFailure(String resultCode, String resultMsg) {
        Toast.makeText(fragment.hostActivity, resultMsg, Toast.LENGTH_SHORT).show();
    }
}
