/*
 * Runs a goods search for MallGoodsListActivity and keeps the outcome in the activity's shared
 * fields. onBefore shows the error view when there is no network, or the loading view for a
 * request that is not a load-more. onSuccess parses the response into searchResult and then either
 * fills goodsList or appends to it. onResponse stops the swipe spinner and shows either the goods
 * or an empty view with a retry button. The activity's isLoadMore flag decides both whether
 * loading is shown and whether new goods replace or extend the list.
 */
package com.talsaro.mall.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.talsaro.mall.entity.result.GoodsSearchResult;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.JsonCallback;
import com.lzy.a.a_2;
import com.lzy.a.g.b;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Fills the activity's goodsList from the search response. The list reaches the adapter only in
 * onResponse, not in onSuccess.
 */
class GoodsSearchCallback extends JsonCallback {

    final MallGoodsListActivity activity;

    GoodsSearchCallback(MallGoodsListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(b request) {
        if (activity.isFirstLoad) {
            // contentView is set to filterMenu here, before the status checks below cover it.
            activity.contentView = activity.filterMenu;
        } else {
            activity.contentView = activity.filterMenu;
        }
        // With no network, the error view is shown instead of the loading view, and only when both
        // statusView and contentView exist.
        if (!ClickUtil.isNetworkAvailable(activity)) {
            a_2.a().a(activity);
            if ((activity.statusView != null) && (activity.contentView != null)) {
                activity.statusView.showError(activity.contentView, null);
            }
        } else if (!activity.isLoadMore && (activity.statusView != null) && (activity.contentView != null)) {
            activity.statusView.showLoading(activity.contentView);
        }
    }

    @Override
    public void onSuccess(JSONObject resultInfo, String code, String info) {
        // searchResult is replaced on every success, even one with no goods list; in that case
        // goodsList keeps its earlier contents.
        activity.searchResult = new Gson().fromJson(resultInfo.toString(), GoodsSearchResult.class);
        if ((activity.searchResult != null) && (activity.searchResult.getGoodsList() != null)) {
            if (activity.isLoadMore) {
                activity.goodsList.addAll(activity.searchResult.getGoodsList());
            } else {
                activity.goodsList = activity.searchResult.getGoodsList();
            }
        }
    }

    @Override
    public void onFailure(String code, String info) {
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject resultInfo, Call call, Response response, Exception e) {
        // 停止刷新
        activity.stopSwipeLoading(activity.swipeToLoadLayout);
        // 展示数据
        if ((activity.statusView != null) && (activity.contentView != null) && (activity.goodsAdapter != null)) {
            // A null or empty goodsList gets the empty view. Its retry button, through
            // RetryRefreshClickListener, requests goods and main data again.
            if (activity.goodsList != null && activity.goodsList.size() != 0) {
                activity.statusView.showContent();
                activity.goodsAdapter.setGoods(activity.goodsList);
            } else {
                activity.statusView.showEmptyWithRetry(activity.contentView,
                        "没有找到可以购买的商品，请刷新试试",
                        "立即刷新",
                        new RetryRefreshClickListener(this));
            }
        }
    }
}
