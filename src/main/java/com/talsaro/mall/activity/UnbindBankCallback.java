/*
 * Handles the unbind-card request for BankCardListActivity. It shows a loading indicator before
 * sending, removes the card row on success, and, after every response, hides the indicator and
 * shows the empty view once no cards remain.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

class UnbindBankCallback extends JsonCallback {
     final BankCardListActivity activity;

     final int position;

      UnbindBankCallback(BankCardListActivity activity, Activity context, int position) {
          super(context);
       this.activity = activity;
       this.position = position;
      }

      @Override public void onBefore(com.lzy.a.g.b response) {
       super.onBefore(response);
       // The indicator is shown in onBefore and hidden in onResponse, so it stays up for the whole
       // request.
       activity.showLoading();
      }

      @Override public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception
           e) {
       super.onResponse(isFromCache, json, call, response, e);
       activity.hideLoading();
        // Example: unbinding the last of one card leaves getItemCount at 0, which brings up the
        // empty view over refreshLayout.
        if(activity.adapter != null && activity.adapter.getItemCount() == 0) {
         activity.statusView.showEmpty(activity.refreshLayout, "未绑定银行卡");
        }
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
       // Only the adapter row is removed here; activity.entities is not changed by this callback.
       if(activity.adapter != null) activity.adapter.removeBankCard(position);
       Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
  }
