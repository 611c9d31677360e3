/*
 * Passes clicks through ButterKnife's debouncing to ManageBankDialogFragment.onClick. A quick
 * double tap therefore reaches the fragment's shared click handler only once.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageBankSecondClickListener extends DebouncingOnClickListener {
    final ManageBankDialogFragment$$ViewBinder binder;
    final ManageBankDialogFragment fragment;

    ManageBankSecondClickListener(ManageBankDialogFragment$$ViewBinder binder, ManageBankDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
