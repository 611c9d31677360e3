/*
 * Handles the delete-address response for AddressManageActivity, dropping the row at the captured
 * position from both the data list and the adapter on success.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class DeleteAddressCallback extends JsonCallback {
     final AddressManageActivity activity;

     final int position;

      DeleteAddressCallback(AddressManageActivity activity, Activity context, int position) {
          super(context);
       this.activity = activity;
       this.position = position;
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
       Toast.makeText(activity.context, message, Toast.LENGTH_LONG).show();
       // addressList and the adapter items are separate lists, so both are updated.
       // notifyItemRemoved then animates only that row instead of rebinding the whole list.
       activity.addressList.remove(position);
       activity.adapter.removeItem(position);
       activity.adapter.notifyItemRemoved(position);
      }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
      }
  }
