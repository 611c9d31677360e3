/*
 * Loads the search screen's history and hot tags. Before the request it checks the network and
 * shows a no-network or loading state. On success it fills the history adapter and the hot tag
 * list, and in onResponse it picks the empty or content view and sets the history area's
 * visibility from the adapters' counts.
 */
package com.talsaro.mall.activity;

import android.app.Activity;

import com.talsaro.mall.entity.result.SearchLogResult;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.JsonCallback;
import com.lzy.a.a_2;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class SearchGoodsCallback extends JsonCallback {
    final SearchGoodsActivity activity;

    SearchGoodsCallback(SearchGoodsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        // With no network, the status view shows no-network. Otherwise it shows loading. Both are
        // skipped if statusView or scrollView is null.
        if (!ClickUtil.isNetworkAvailable(activity)) {
            a_2.a().a(activity);
            if (!(activity.statusView == null || activity.scrollView == null)) {
                activity.statusView.showNoNetwork(activity.scrollView, null);
            }
        } else if (!(activity.statusView == null || activity.scrollView == null)) {
            activity.statusView.showLoading(activity.scrollView);
        }
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // Gson maps the JSON body onto SearchLogResult. getHistoryList and getHotList come from
        // that mapping.
        SearchLogResult searchLogResult = new com.google.gson.Gson().fromJson(json.toString(), SearchLogResult.class);
        if (searchLogResult != null) {
            activity.searchResults = searchLogResult.getHistoryList();
            activity.historyAdapter.refresh(activity.searchResults);
            // The hot tag list object is kept and only its contents are replaced, then the flow
            // adapter is told the data changed.
            activity.hotTags.clear();
            activity.hotTags.addAll(searchLogResult.getHotList());
            activity.tagFlowAdapter.notifyDataChanged();
        }
    }

    /**
     * Failure needs no handling here, because onResponse chooses the empty or content state from
     * the adapters' counts.
     */
    @Override
    public void onFailure(String code, String message) {
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception exception) {
        if (!(activity.statusView == null || activity.scrollView == null || activity.historyAdapter == null)) {
            // The empty view ("no hot tags yet") appears only when both adapters are empty. For
            // example, 0 tags with 3 history items still shows the content.
            if (activity.tagFlowAdapter.getCount() == 0 && activity.historyAdapter.getCount() == 0) {
                activity.statusView.showEmpty(activity.scrollView, "暂无热门标签");
            } else {
                activity.statusView.showContent();
            }
            // true is passed when the history is empty, so the history section's visibility
            // follows the history count.
            activity.updateHistoryVisibility(activity.historyAdapter.getCount() == 0);
        }
    }
}
