/*
 * Fades a view's alpha over 500 ms and sets its final visibility through a listener. fadeIn ends
 * with VISIBLE; fadeOut ends with GONE, so the hidden view no longer takes layout space.
 */
package com.talsaro.mall.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationHelper {
    public AnimationHelper() {
    }

    public static void fadeIn(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}).setDuration(500L);
        animator.addListener(new FadeInListener(view));
        animator.start();
    }

    public static void fadeOut(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F}).setDuration(500L);
        animator.addListener(new FadeOutListener(view));
        animator.start();
    }
}
