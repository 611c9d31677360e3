/*
 * Forwards clicks on a view of AddressSelectDialogFragment to its onClick; the ButterKnife
 * DebouncingOnClickListener base filters rapid repeat clicks and calls doClick only for the clicks
 * it accepts.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AddressSelectClickListener extends DebouncingOnClickListener {
  final AddressSelectDialogFragment$$ViewBinder binder;
  final AddressSelectDialogFragment fragment;

  AddressSelectClickListener(AddressSelectDialogFragment$$ViewBinder binder, AddressSelectDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override 
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
