/*
 * Passes debounced clicks to SelectSettleStoreDialog.onClick. Rapid repeat taps are dropped, and
 * the dialog's single handler decides the action by view id.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSettleStoreClickListener extends DebouncingOnClickListener {

    final SelectSettleStoreDialog$$ViewBinder binder;
    final SelectSettleStoreDialog dialog;

    SelectSettleStoreClickListener(SelectSettleStoreDialog$$ViewBinder binder, SelectSettleStoreDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
