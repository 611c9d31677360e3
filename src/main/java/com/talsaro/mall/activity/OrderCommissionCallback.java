/*
 * Handles a reward-list request for OrderCommissionActivity. onSuccess parses the response into
 * rewardResult and passes its rewardList to the adapter together with the loadMore flag.
 * onResponse always stops the swipe spinner. The status view is touched only for requests built
 * with loadMore true: they show loading in onBefore, and afterwards an empty view or the content
 * view depending on the adapter's item count.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.RewardListResult;
import com.talsaro.mall.util.http.JsonCallback;
import com.lzy.a.g.b;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class OrderCommissionCallback extends JsonCallback {
    final OrderCommissionActivity activity;
    /**
     * Set once per request; it gates the status-view steps and is passed on to updateRewards.
     */
    final boolean loadMore;

    OrderCommissionCallback(OrderCommissionActivity activity, Activity context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onBefore(b request) {
        super.onBefore(request);
        if (loadMore) {
            if (activity.statusView != null) {
                activity.statusView.showLoading(activity.refresh);
            }
        }
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject resultInfo, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, resultInfo, call, response, e);
        activity.stopSwipeLoading(activity.refresh);
        if (loadMore) {
            // An adapter with zero items shows the "暂无数据" empty view, which needs both statusView
            // and refresh; otherwise the content view is shown.
            if (activity.adapter.getItemCount() == 0) {
                if (activity.statusView == null || activity.refresh == null) {
                    return;
                }
                activity.statusView.showEmpty(activity.refresh, "暂无数据");
                return;
            } else if (activity.statusView != null) {
                activity.statusView.showContent();
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        // A null resultInfo stores null in rewardResult; the adapter is updated only when a
        // rewardList was parsed.
        activity.rewardResult = resultInfo == null ? null : new Gson().fromJson(resultInfo.toString(), RewardListResult.class);
        if (activity.rewardResult != null && activity.rewardResult.rewardList != null) {
            activity.adapter.updateRewards(activity.rewardResult.rewardList, this.loadMore);
        }
    }

    @Override
    public void onFailure(String code, String info) {
        Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
    }
}
