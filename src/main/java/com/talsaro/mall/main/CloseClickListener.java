/*
 * Title-bar close handler: a click finishes the given BaseActivity, unless ClickUtil reports it as
 * a fast repeat, in which case it is ignored.
 */
package com.talsaro.mall.main;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class CloseClickListener implements View.OnClickListener {
    final BaseActivity activity;

    CloseClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        activity.finish();
    }
}
