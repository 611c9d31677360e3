/*
 * Forwards debounced clicks to SelectPhotoDialogFragment.onClick. Rapid repeat taps are discarded
 * first, and the fragment's shared handler then picks the action by view id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPhotoFirstClickListener extends DebouncingOnClickListener {
    final SelectPhotoDialogFragment$$ViewBinder binder;
    final SelectPhotoDialogFragment fragment;

    SelectPhotoFirstClickListener(SelectPhotoDialogFragment$$ViewBinder binder, SelectPhotoDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
