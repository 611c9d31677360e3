/*
 * Fills OrderDetailActivity's tvLogistics from a logistics response. It shows one tracking line,
 * or "暂无物流信息" when there is nothing to show.
 */
package com.talsaro.mall.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.talsaro.mall.entity.OrderLogistics;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流信息回调
 */
class OrderLogisticsCallback extends JsonCallback {

    final OrderDetailActivity activity;

    OrderLogisticsCallback(OrderDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        try {
            // If the "order" key is missing, getString throws JSONException, and the catch shows
            // the same placeholder text.
            OrderLogistics order = new Gson().fromJson(resultInfo.getString("order"), OrderLogistics.class);
            if (order != null && order.getLogisticsFollow() != null && !order.getLogisticsFollow().isEmpty()) {
                List<OrderLogistics.LogisticsFollowBean> logisticsFollow = order.getLogisticsFollow();
                int size = logisticsFollow.size();
                // Shows the last entry of logisticsFollow; with four entries, size 4 selects index
                // 3.
                activity.tvLogistics.setText(logisticsFollow.get(size - 1).getContext());
            } else {
                // 无物流信息
                activity.tvLogistics.setText("暂无物流信息");
            }
        } catch (JSONException e) {
            activity.tvLogistics.setText("暂无物流信息");
        }
    }

    @Override
    public void onFailure(String code, String info) {
    }
}
