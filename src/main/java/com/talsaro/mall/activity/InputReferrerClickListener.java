/*
 * Passes each tap that DebouncingOnClickListener allows to InputReferrerActivity.onClick with the
 * tapped view. The binder and activity it was built with are kept as fields, and no logic lives
 * here.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputReferrerClickListener extends DebouncingOnClickListener {
    final InputReferrerActivity$$ViewBinder binder;
    final InputReferrerActivity activity;

    InputReferrerClickListener(InputReferrerActivity$$ViewBinder inputReferrerActivity$$ViewBinder, InputReferrerActivity inputReferrerActivity) {
        this.binder = inputReferrerActivity$$ViewBinder;
        this.activity = inputReferrerActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
