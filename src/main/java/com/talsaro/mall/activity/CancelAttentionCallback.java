/*
 * Handles the unfollow request for one row of AttentionActivity. On success it removes the row
 * from the adapter, from entities and from the swipe list view at the same position. onResponse
 * then refreshes the empty state from the remaining entities.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class CancelAttentionCallback extends JsonCallback {
     final AttentionActivity activity;

     final int position;

      CancelAttentionCallback(AttentionActivity activity, Activity context, int position) {
          super(context);
       this.activity = activity;
       this.position = position;
      }

      @Override
      public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        // This check runs after the base handling of every response, so the empty view and the top
        // line follow the entities list as it stands after any removal.
        if(activity.entities == null || activity.entities.size() == 0) {
         activity.statusView.showEmpty(activity.mRefresh, "暂无关注");
         activity.topLine.setVisibility(View.GONE);
        } else {
         activity.topLine.setVisibility(View.VISIBLE);
         activity.statusView.hideEmpty();
        }
       }

      @Override public void onSuccess(JSONObject json, String code, String message) {
       Toast.makeText(activity, "取消关注成功", Toast.LENGTH_SHORT).show();
       // The same position is removed from the adapter, the backing list and the child view. All
       // three must be in the same order, or a different row would be dropped.
       activity.adapter.removeAttention(position);
       activity.entities.remove(position);
       activity.mSwipeTarget.removeItemView(activity.mSwipeTarget.getChildAt(position));
      }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
  }
