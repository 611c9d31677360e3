/*
 * Leaves the welcome screen for MainActivity. Finishing right after starting the next activity
 * keeps the welcome page off the back stack.
 */
package com.talsaro.mall.activity;

import android.content.Intent;

import com.talsaro.mall.main.MainActivity;

class WelcomeJumpRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
