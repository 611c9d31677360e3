/*
 * Handles the bank card list request for BankCardListActivity. onBefore shows the loading view,
 * onSuccess parses "bankList" into activity.entities, and onResponse decides between the card list
 * and the empty state from whatever entities holds. It then stops the swipe loading.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class BankCardLoadCallback extends JsonCallback {
     final BankCardListActivity activity;

      BankCardLoadCallback(BankCardListActivity activity, Activity context) {
          super(context);
       this.activity = activity;
      }

      @Override public void onBefore(com.lzy.a.g.b response) {
       super.onBefore(response);
       // The loading view covers refreshLayout from the moment the request is about to be sent.
       activity.statusView.showLoading(activity.refreshLayout);
      }

      @Override public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception
           e) {
       super.onResponse(isFromCache, json, call, response, e);
       // The decision is made from activity.entities, not from this response alone. If parsing
       // failed or the request failed, the previous value of entities decides what is shown.
       activity.showBankCards(activity.entities != null && !activity.entities.isEmpty());
       activity.stopSwipeLoading(activity.refreshLayout);
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
        try {
         // The "bankList" value is read as a string and parsed into a List<BankIndexEntity>. If
         // the key is missing, a JSONException is printed and entities keeps its old value.
         activity.entities = new com.google.gson.Gson().fromJson(json.getString("bankList"), new BankIndexTypeToken(this).getType());
        } catch(JSONException e) {
         e.printStackTrace();
        }
       }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
  }
