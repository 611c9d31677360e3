/*
 * Hands each debounced click to ManageBankDialogFragment.onClick. The fragment's single handler
 * tells the bound views apart by id, after repeat taps have already been dropped.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageBankThirdClickListener extends DebouncingOnClickListener {
    final ManageBankDialogFragment$$ViewBinder binder;
    final ManageBankDialogFragment fragment;

    ManageBankThirdClickListener(ManageBankDialogFragment$$ViewBinder binder, ManageBankDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
