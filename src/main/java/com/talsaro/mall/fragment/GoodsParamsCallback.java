/*
 * Loads a goods parameter table. The body is parsed into a result and flattened into name/value
 * rows kept on the fragment, and those rows go to its adapter. On completion the fragment shows
 * the parameter list or its hint view, depending on whether the adapter has any rows.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.talsaro.mall.entity.GoodsParameterEntity;
import com.talsaro.mall.entity.result.GoodsParameterResult;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class GoodsParamsCallback extends JsonCallback {
    final GoodsParamsFragment fragment;

    GoodsParamsCallback(GoodsParamsFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String returnDescription) {
        GoodsParameterResult result = new Gson().fromJson(data.toString(), GoodsParameterResult.class);
        if (result != null) {
            // The list is replaced rather than appended to, so a repeated response does not
            // duplicate rows. The rows always run in this order: serial, name, then the server's
            // parameters.
            fragment.params = new ArrayList<>();
            // A null or empty serial or name is skipped. With both empty and a three-item server
            // list, the adapter gets three rows.
            if (!TextUtils.isEmpty(result.getGoodsSerial())) {
                fragment.params.add(new GoodsParameterEntity("商品编号", result.getGoodsSerial()));
            }

            if (!TextUtils.isEmpty(result.getGoodsName())) {
                fragment.params.add(new GoodsParameterEntity("商品名称", result.getGoodsName()));
            }

            if (result.getGoodsParameterList() != null) {
                fragment.params.addAll(result.getGoodsParameterList());
            }

            fragment.adapter.setParams(fragment.params);
        }
    }

    @Override
    public void onFailure(String returnValue, String returnDescription) {

    }

    @Override
    public void onResponse(boolean fromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
        if (fragment.adapter.getItemCount() == 0) {
            // If either view is null, visibility is left as it is.
            if (fragment.ryParams != null && fragment.tvHint != null) {
                fragment.ryParams.setVisibility(View.GONE);
                fragment.tvHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (fragment.ryParams != null && fragment.tvHint != null) {
                fragment.ryParams.setVisibility(View.VISIBLE);
                fragment.tvHint.setVisibility(View.GONE);
            }
        }
    }
}
