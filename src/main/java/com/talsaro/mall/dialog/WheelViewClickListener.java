/*
 * Passes clicks on the right button of WheelViewDialogFragment to its onClick, after the
 * ButterKnife DebouncingOnClickListener base has filtered rapid repeat clicks.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WheelViewClickListener extends DebouncingOnClickListener {
  final WheelViewDialogFragment$$ViewBinder binder;
  final WheelViewDialogFragment fragment;

  WheelViewClickListener(WheelViewDialogFragment$$ViewBinder binder, WheelViewDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override 
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
