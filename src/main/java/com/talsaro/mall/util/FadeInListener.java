/*
 * Listener attached by AnimationHelper.fadeIn that makes the view VISIBLE once the alpha animation
 * finishes; start, cancel and repeat are ignored.
 */
package com.talsaro.mall.util;

import android.animation.Animator;
import android.view.View;

final class FadeInListener implements Animator.AnimatorListener {

    final View view;

    FadeInListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel, so the view ends VISIBLE in either
        // case.
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
