/*
 * Closes the recharge result screen when its back control is clicked.
 */
package com.talsaro.mall.activity;

import android.view.View;

class RechargeSucceedBackListener implements View.OnClickListener {
    final RechargeSucceedActivity activity;

    RechargeSucceedBackListener(RechargeSucceedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
