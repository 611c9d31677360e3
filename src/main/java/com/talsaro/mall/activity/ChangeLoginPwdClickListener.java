/*
 * Compares the two new-password fields on the login password screen before any request is made.
 * When they match, it calls the activity's updatePassword.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Submits only when the new password was typed the same way twice.
 */
class ChangeLoginPwdClickListener implements View.OnClickListener {
    final ChangeLoginPasswordActivity activity;

    ChangeLoginPwdClickListener(ChangeLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed, so spaces at either end never cause a mismatch. Two empty
        // fields count as equal and still reach updatePassword.
        String newPwd = activity.cetInputNewPwd.getText().toString().trim();
        String affirmPwd = activity.cetAffirmInputNewPwd.getText().toString().trim();
        if (!newPwd.equals(affirmPwd)) {
            Toast.makeText(activity, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.updatePassword();
    }
}
