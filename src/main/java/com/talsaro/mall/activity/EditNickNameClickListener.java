/*
 * Hands each debounced tap on the nickname screen to EditNickNameActivity.onClick with the tapped
 * view. It holds the binder and activity it was built with and contains no logic of its own.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditNickNameClickListener extends DebouncingOnClickListener {
    final EditNickNameActivity$$ViewBinder binder;
    final EditNickNameActivity activity;

    EditNickNameClickListener(EditNickNameActivity$$ViewBinder editNickNameActivity$$ViewBinder, EditNickNameActivity editNickNameActivity) {
        this.binder = editNickNameActivity$$ViewBinder;
        this.activity = editNickNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
