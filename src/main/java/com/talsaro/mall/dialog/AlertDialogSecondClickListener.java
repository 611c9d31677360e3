/*
 * Passes debounced clicks straight to AlertDialogFragment.onClick. Because of the debouncing base
 * class, a quick double tap reaches the fragment's shared click handler only once.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlertDialogSecondClickListener extends DebouncingOnClickListener {
    final AlertDialogFragment$$ViewBinder binder;
    final AlertDialogFragment fragment;

    AlertDialogSecondClickListener(AlertDialogFragment$$ViewBinder binder, AlertDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
