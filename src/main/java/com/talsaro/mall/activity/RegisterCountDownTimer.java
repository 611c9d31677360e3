package com.talsaro.mall.activity;

import android.os.CountDownTimer;

/**
 * RegisterActivity里的倒计时封装
 *
 */

class RegisterCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;


    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so 59,800 ms left shows "59(S)". The button stays disabled
        // on every tick until onFinish re-enables it.
        activity.tvVerification.setText(l / 1000 + "(S)");
        activity.tvVerification.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.tvVerification.setText("获取验证码");
        activity.tvVerification.setEnabled(true);
    }
}
