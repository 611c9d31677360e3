/*
 * Counts down the wait before a new code can be requested. It shows the remaining seconds on the
 * fragment's re-get button, then restores the button's fixed label and re-enables it when the
 * count ends.
 */
package com.talsaro.mall.fragment;

import android.os.CountDownTimer;

class VerifyPhoneCountDownTimer extends CountDownTimer {

    final VerifyPhoneFragment fragment;

    VerifyPhoneCountDownTimer(VerifyPhoneFragment verifyPhoneFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = verifyPhoneFragment;
    }

    @Override
    public void onFinish() {
        fragment.tvReGet.setText("\u91CD\u65B0\u83B7\u53D6");
        fragment.tvReGet.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 59,800 ms left shows "59(S)".
        fragment.tvReGet.setText((new StringBuilder()).append(millisUntilFinished / 1000L).append("(S)").toString());
    }
}
