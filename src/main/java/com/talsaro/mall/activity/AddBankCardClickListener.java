/*
 * Click handler for the bank card list screen that opens BindBankCardActivity, using the list
 * activity as both the Intent context and the starter.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

class AddBankCardClickListener implements android.view.View.OnClickListener {
     final BankCardListActivity activity;

      AddBankCardClickListener(BankCardListActivity activity) {
       this.activity = activity;
      }

      @Override public void onClick(View v) {
       activity.startActivity(new Intent(activity, BindBankCardActivity.class));
      }
  }
