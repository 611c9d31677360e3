/*
 * Switches between the two card-entry fragments of BindBankCardActivity when the card-type radio
 * group changes. Each change commits separate hide and show transactions through the activity's
 * fragmentManager, so only one fragment is visible at a time.
 */
package com.talsaro.mall.activity;

import android.widget.RadioGroup;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.BindBankCardFragment;

class BankTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
     final BindBankCardActivity activity;

      BankTypeCheckListener(BindBankCardActivity activity) {
       this.activity = activity;
      }

      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        // For the debit button, the second fragment is hidden and the first is shown again.
        if(checkedId == R.id.rb_debit) {
         activity.fragmentManager.beginTransaction().hide(activity.cardFragment).commit();
         activity.fragmentManager.beginTransaction().show(activity.fragment).commit();
        } else {
         activity.fragmentManager.beginTransaction().hide(activity.fragment).commit();
         // The second card fragment is created on first use
         if(activity.cardFragment == null) {
          // The fragment is built with argument 1 on the first switch and added to fl_container.
          // Later switches only show the existing instance, so its entered state is kept.
          activity.cardFragment = BindBankCardFragment.newInstance(1);
          activity.fragmentManager.beginTransaction().add(R.id.fl_container,
              activity.cardFragment).commit();
         } else activity.fragmentManager.beginTransaction().show(activity.cardFragment).commit();
        }
      }
  }
