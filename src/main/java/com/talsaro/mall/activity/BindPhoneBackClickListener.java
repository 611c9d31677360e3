/*
 * Back-button handler for BindPhoneActivity that either closes the screen or steps back through
 * the fragment back stack.
 */
package com.talsaro.mall.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BindPhoneBackClickListener implements android.view.View.OnClickListener {
     final BindPhoneActivity activity;

      BindPhoneBackClickListener(BindPhoneActivity activity) {
       this.activity = activity;
      }

      @Override public void onClick(View v) {
        // Leave when no step is stacked, otherwise step back and restore the first title
        switch(activity.fragmentManager.getBackStackEntryCount()) {
         case 0:
           activity.finish();
           break;

         case 1:
           activity.titleView.setTitle("绑定手机");
           break;
        }
        // This pops the entry named "back" together with everything above it. With an empty stack
        // there is nothing to pop, and finish has already been called.
        activity.fragmentManager.popBackStack("back", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
  }
