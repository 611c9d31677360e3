/*
 * Opens RegisterActivity from the login screen when tapped. It filters repeat taps itself through
 * ClickUtil instead of extending DebouncingOnClickListener, and the login screen stays beneath the
 * new one.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onClick(View view) {
        // A tap for which isFastDoubleClick returns true opens nothing.
        if (!ClickUtil.isFastDoubleClick()) {
            this.activity.startActivity(new Intent(this.activity, RegisterActivity.class));
        }
    }
}
