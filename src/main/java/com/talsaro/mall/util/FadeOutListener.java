/*
 * Listener attached by AnimationHelper.fadeOut that sets the view to GONE once the alpha animation
 * finishes; start, cancel and repeat are ignored.
 */
package com.talsaro.mall.util;

import android.animation.Animator;
import android.view.View;

final class FadeOutListener implements Animator.AnimatorListener {
    final View view;

    FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // GONE, unlike INVISIBLE, frees the view's layout space, and this also runs after a
        // cancel.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
