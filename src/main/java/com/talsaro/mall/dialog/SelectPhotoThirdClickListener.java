/*
 * Sends each click that passes debouncing to SelectPhotoDialogFragment.onClick. The fragment's one
 * handler distinguishes the bound views by their id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPhotoThirdClickListener extends DebouncingOnClickListener {
    final SelectPhotoDialogFragment$$ViewBinder binder;
    final SelectPhotoDialogFragment fragment;

    SelectPhotoThirdClickListener(SelectPhotoDialogFragment$$ViewBinder binder, SelectPhotoDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
