/*
 * Loads the image-text section of a goods page. The imageMultiple field, itself JSON text, is
 * parsed with Gson into typed entries for the fragment's adapter. When the response completes, the
 * fragment shows either the image list or its hint view, depending on whether the adapter holds
 * anything.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.talsaro.mall.entity.ImageTextEntity;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class GoodsImageTextCallback extends JsonCallback {
    final GoodsImageTextFragment fragment;

    GoodsImageTextCallback(GoodsImageTextFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String returnDescription) {
        try {
            // A missing imageMultiple throws JSONException, which is caught below and leaves the
            // adapter unchanged.
            List<ImageTextEntity> list = new Gson().fromJson(data.getString("imageMultiple"), new ImageTextListType(this).getType());
            // A null or empty list keeps whatever data the adapter already had.
            if (list != null && !list.isEmpty()) {
                fragment.adapter.setData(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String returnValue, String returnDescription) {

    }

    @Override
    public void onResponse(boolean fromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
        if (fragment.adapter.getCount() == 0) {
            if (fragment.ryImage != null && fragment.tvHint != null) {
                fragment.ryImage.setVisibility(View.GONE);
                fragment.tvHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (fragment.ryImage != null && fragment.tvHint != null) {
                fragment.ryImage.setVisibility(View.VISIBLE);
                fragment.tvHint.setVisibility(View.GONE);
            }
        }
    }
}
