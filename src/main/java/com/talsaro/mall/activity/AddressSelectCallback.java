/*
 * Handles the save-address response in AddressActivity. When the screen was opened with status "2"
 * or from an order, it parses the whole response JSON as the saved address and returns it to the
 * caller. Otherwise a success leaves the screen as it is.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class AddressSelectCallback extends JsonCallback {
     final AddressActivity activity;

      AddressSelectCallback(AddressActivity activity, Activity context) {
          super(context);
       this.activity = activity;
      }

      @Override public void onSuccess(JSONObject json, String code, String message) {
        // Hand the saved address back to the calling screen
        if(activity.status.equals("2") || activity.fromOrder) {
         Intent intent = new Intent();
         // The response object itself, not a nested key, is mapped onto AddressListEntity.
         AddressListEntity entity = new com.google.gson.Gson().fromJson(json.toString(), AddressListEntity.class);
         intent.putExtra("address", entity);
         // RESULT_OK with an "address" extra lets the calling screen read the saved entry in its
         // onActivityResult.
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
        }
      }

      @Override public void onFailure(String code, String message) {
       Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
  }
