/*
 * Retry action for a failed coupon load: it puts the fragment back into its loading status view
 * and sends the coupon-list request again.
 */
package com.talsaro.mall.fragment;

import android.view.View;

class CouponRetryClickListener implements View.OnClickListener {
    final CouponLoadCallback callback;

    CouponRetryClickListener(CouponLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.showStatusLoading();
        callback.fragment.requestCouponList();
    }
}
