package com.talsaro.mall.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.MallMainResult;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

/**
 * 商城主页接口回调
 */
class MallMainCallback extends JsonCallback {

    final MallGoodsListActivity activity;

    MallMainCallback(MallGoodsListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    /**
     * isFirstLoad is cleared only after buildFilterMenu has run, and only when parsing produced a
     * result; a failed parse leaves it set.
     */
    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        MallMainResult result = new Gson().fromJson(resultInfo.toString(), MallMainResult.class);
        if (result != null && activity.isFirstLoad) {
            activity.buildFilterMenu(result);
            activity.isFirstLoad = false;
        }
    }

    @Override
    public void onFailure(String code, String info) {
    }
}
