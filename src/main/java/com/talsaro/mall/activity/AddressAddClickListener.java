/*
 * Click handler that opens AddressActivity from the address management screen, tagging the request
 * with a status extra so the opened screen knows how it was entered.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

class AddressAddClickListener implements android.view.View.OnClickListener {
     final AddressManageActivity activity;

      AddressAddClickListener(AddressManageActivity activity) {
       this.activity = activity;
      }

      @Override public void onClick(View v) {
        Intent intent = new Intent(activity, AddressActivity.class);
        // When AddressActivity holds status "2", AddressSelectCallback sends the saved address
        // back with setResult and finishes instead of staying open.
        intent.putExtra("status", "2");
        activity.startActivity(intent);
      }
  }
