/*
 * Left title-bar handler for screens with a right button: it ignores fast repeated clicks, then
 * calls the activity's rightCallback if one is set and otherwise finishes the activity.
 */
package com.talsaro.mall.main;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class ConfirmClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ConfirmClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        if (activity.rightCallback != null) {
            activity.rightCallback.onRightClick();
        } else {
            activity.finish();
        }
    }
}
