/*
 * Drives the get-code button label on the login password phone check. ChangePwdSmsCallback
 * disables the button and starts this timer after a code has been sent.
 */
package com.talsaro.mall.activity;

import android.os.CountDownTimer;

/**
 * Counts down on the get-code button after a code was sent, then lets it be tapped again.
 */
class ChangePwdCountDownTimer extends CountDownTimer {
    final ChangePwdVerifyPhoneActivity activity;

    ChangePwdCountDownTimer(ChangePwdVerifyPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds left, rounded down: 4500 ms left shows "4(S)".
        activity.tvAcquireVerification.setText(millisUntilFinished / 1000L + "(S)");
    }

    @Override
    public void onFinish() {
        // The label reads "get again" (重新获取). Re-enabling undoes the disable done in the SMS
        // callback.
        activity.tvAcquireVerification.setText("重新获取");
        activity.tvAcquireVerification.setEnabled(true);
    }
}
