/*
 * Handles the set-default-address response for AddressManageActivity. It shows the server message
 * and, on code "0", marks the row as default and starts a refresh.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class SetDefaultAddressCallback extends JsonCallback {
     final AddressManageActivity activity;

     final int position;

      SetDefaultAddressCallback(AddressManageActivity activity, Activity context, int position) {
          super(context);
       this.activity = activity;
       this.position = position;
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
       Toast.makeText(activity.context, message, Toast.LENGTH_LONG).show();
        // The message is toasted for any success callback, but the local change is made only when
        // code is "0".
        if("0".equals(code)) {
         activity.addressList.get(position).setIsDefault("1");
         activity.adapter.notifyItemChanged(position);
         // Setting the refresh indicator to true starts a reload, so the other rows' default flags
         // come from the server.
         activity.refresh.setRefreshing(true);
        }
      }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
      }
  }
