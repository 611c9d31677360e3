/*
 * Sends each click that ButterKnife's DebouncingOnClickListener lets through to
 * AlertDialogFragment.onClick. Rapid repeat taps are dropped first, and the fragment's single
 * handler then tells the views apart by id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlertDialogFirstClickListener extends DebouncingOnClickListener {
    final AlertDialogFragment$$ViewBinder binder;
    final AlertDialogFragment fragment;

    AlertDialogFirstClickListener(AlertDialogFragment$$ViewBinder binder, AlertDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
