/*
 * Dismisses the PaymentPasswordDialog only when the animation it listens to ends, so the dialog
 * stays on screen for the whole animation; the start and repeat events are ignored.
 */
package com.talsaro.mall.dialog;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
    final PaymentPasswordDialog dialog;

    DismissAnimationListener(PaymentPasswordDialog paymentPasswordDialog) {
        this.dialog = paymentPasswordDialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
