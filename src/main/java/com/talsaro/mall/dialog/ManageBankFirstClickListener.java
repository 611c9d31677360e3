/*
 * Sends debounced clicks to ManageBankDialogFragment.onClick. Rapid repeat taps are dropped, and
 * the fragment's one handler then chooses the action by the clicked view's id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageBankFirstClickListener extends DebouncingOnClickListener {
    final ManageBankDialogFragment$$ViewBinder binder;
    final ManageBankDialogFragment fragment;

    ManageBankFirstClickListener(ManageBankDialogFragment$$ViewBinder binder, ManageBankDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
