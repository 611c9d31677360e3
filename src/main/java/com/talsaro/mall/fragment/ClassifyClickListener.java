/*
 * Sends each debounced click on the bound classify view to the classify fragment's no-argument
 * onClick; the clicked view is not passed on.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassifyClickListener extends DebouncingOnClickListener {

    final ClassifyFragment$$ViewBinder binder;
    final ClassifyFragment fragment;

    ClassifyClickListener(ClassifyFragment$$ViewBinder binder, ClassifyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
