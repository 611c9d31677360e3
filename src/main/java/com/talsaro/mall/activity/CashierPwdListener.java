/*
 * Connects the payment password dialog to the cashier desk. A finished password submits the
 * payment, and the forgot link opens the phone check that leads to resetting the pay password.
 */
package com.talsaro.mall.activity;

import android.content.Intent;

import com.talsaro.mall.dialog.PaymentPasswordDialog;

class CashierPwdListener implements PaymentPasswordDialog.PasswordListener {
    final CashierDeskActivity activity;

    CashierPwdListener(CashierDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(PaymentPasswordDialog dialog, String password) {
        // The typed password is passed on as it is, with an empty third argument.
        activity.submitPayment("YE", password, "");
    }

    @Override
    public void onForgetPassword() {
        Intent intent = new Intent(activity, ChangePayPwdVerifyPhoneActivity.class);
        // The value 1 marks the cashier desk as the caller. ChangePayPwdVerifiedCallback later
        // forwards the verify screen's forgetPwdAddress to EnterPayPwdActivity.
        intent.putExtra("forgetPwdAddress", 1);
        activity.startActivity(intent);
        // The dialog is dismissed after the reset screen is started.
        activity.payPasswordDialog.dismiss();
    }
}
