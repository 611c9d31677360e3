/*
 * Debounced click handler that passes every click on a bound view straight to
 * AccountManageActivity.onClick, keeping the binder and activity it was built with as final
 * fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManageClickListener extends DebouncingOnClickListener {
     final AccountManageActivity$$ViewBinder binder;

     final AccountManageActivity activity;

      AccountManageClickListener(AccountManageActivity$$ViewBinder binder, AccountManageActivity activity) {
       this.binder = binder;
       this.activity = activity;
      }

      @Override public void doClick(View view) {
       activity.onClick(view);
      }
  }
