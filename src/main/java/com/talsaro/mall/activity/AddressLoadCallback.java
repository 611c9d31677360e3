/*
 * Handles the response to the address list request for AddressManageActivity. onSuccess turns the
 * "list" array into activity.addressList, refills the adapter and switches the status view between
 * content and empty. Failures only show a toast. onResponse always calls stopRefreshing after the
 * base handling, so the refresh indicator stops whatever the outcome.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.util.http.JsonCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class AddressLoadCallback extends JsonCallback {
     final AddressManageActivity activity;

      AddressLoadCallback(AddressManageActivity activity, Activity context) {
          super(context);
       this.activity = activity;
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
        // Adapter items are cleared only when isLoadMore is set; otherwise the items below are
        // added to whatever the adapter already holds.
        if(activity.isLoadMore) activity.adapter.clearItems();
        JSONArray array = json.optJSONArray("list");
        // A missing "list" key is parsed as "[]", so an absent list gives an empty addressList and
        // the empty view instead of a null list.
        activity.addressList = new com.google.gson.Gson().fromJson(array == null ? "[]" : array.toString(), new AddressListTypeToken(this).getType());

        if(activity.addressList != null && activity.addressList.size() != 0) {
         activity.statusView.showContent();
         activity.resetSelection();
         // A sole address that is not yet the default becomes the default
         if(activity.addressList.size() - 1 == 0) {
          // Example: one address whose isDefault is "0" triggers setDefaultAddress(0); if it is
          // already "1", no request is made.
          if(!activity.addressList.get(0).getIsDefault().equals("1")) activity.setDefaultAddress(0);
         }
         activity.adapter.addItems(activity.addressList);
         activity.adapter.notifyDataSetChanged();
        } else activity.statusView.showEmpty(activity.swipeTarget, "暂无数据");
       }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
       // The base class handles the response first; stopRefreshing then ends the swipe indicator
       // for both the success path and the failure path.
       super.onResponse(isFromCache, json, call, response, e);
       activity.stopRefreshing();
      }
  }
