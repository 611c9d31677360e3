/*
 * Routes clicks to SelectPhotoDialogFragment.onClick after ButterKnife's debouncing. A double tap
 * therefore triggers the fragment's single click handler only once.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPhotoSecondClickListener extends DebouncingOnClickListener {
    final SelectPhotoDialogFragment$$ViewBinder binder;
    final SelectPhotoDialogFragment fragment;

    SelectPhotoSecondClickListener(SelectPhotoDialogFragment$$ViewBinder binder, SelectPhotoDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
