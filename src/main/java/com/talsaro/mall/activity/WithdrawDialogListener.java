/*
 * Links the payment password dialog to the withdraw screen. A completed password submits the
 * withdrawal, and the forgot-password link opens phone verification.
 */
package com.talsaro.mall.activity;

import android.content.Intent;

import com.talsaro.mall.dialog.PaymentPasswordDialog;

class WithdrawDialogListener implements PaymentPasswordDialog.PasswordListener {
    final WithdrawActivity activity;
    WithdrawDialogListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(PaymentPasswordDialog dialog, String password) {
        activity.submitWithdraw(password);
    }

    @Override
    public void onForgetPassword() {
        // 跳到忘记支付密码
        Intent intent = new Intent(activity, ChangePayPwdVerifyPhoneActivity.class);
        // The verification screen receives forgetPwdAddress 2, and the confirm dialog is dismissed
        // after that screen starts.
        intent.putExtra("forgetPwdAddress", 2);
        activity.startActivity(intent);
        activity.confirmDialog.dismiss();
    }
}
