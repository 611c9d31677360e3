/*
 * Handles one page of the followed-items list for AttentionActivity. A refresh clears the adapter
 * and replaces activity.entities; a load-more appends to it. Each response rebuilds listResult,
 * toggles the empty view and top divider, and always stops the swipe loading in onResponse.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.entity.result.AttentionListResult;
import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class AttentionLoadCallback extends JsonCallback {
     final AttentionActivity activity;

     final boolean isRefresh;

      AttentionLoadCallback(AttentionActivity activity, Activity context, boolean isRefresh) {
          super(context);
       this.activity = activity;
       this.isRefresh = isRefresh;
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
        // Only a refresh clears the adapter, so later pages are added to the rows already shown.
        if(isRefresh) activity.adapter.clearAttentions();
        activity.listResult = new com.google.gson.Gson().fromJson(json.toString(), AttentionListResult.class);
        // Example: on refresh, or when entities is still null, the page list becomes entities. On
        // a later page of 10 items with 20 held, entities grows to 30. A null page list on
        // load-more leaves entities unchanged.
        if(isRefresh || activity.entities == null) activity.entities = activity.listResult.getFavoritesList();
        else if(activity.listResult.getFavoritesList() != null) activity.entities.addAll(activity.listResult.getFavoritesList());

        // The empty state is decided by this page's list alone: an empty load-more page also shows
        // the empty view and hides the top line.
        if(activity.listResult.getFavoritesList() == null || activity.listResult.getFavoritesList().size() == 0) {
         activity.statusView.showEmpty(activity.mRefresh, "暂无关注");
         activity.topLine.setVisibility(View.GONE);
        } else {
         activity.topLine.setVisibility(View.VISIBLE);
         activity.statusView.hideEmpty();
         activity.adapter.addAttentions(activity.listResult.getFavoritesList());
        }
      }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
       super.onResponse(isFromCache, json, call, response, e);
       // Runs after the base handling on every response, so the refresh or load-more spinner stops
       // whether the request succeeded or failed.
       activity.stopSwipeLoading(activity.mRefresh);
      }
  }
