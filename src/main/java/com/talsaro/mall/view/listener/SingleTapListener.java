package com.talsaro.mall.view.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports true only for the up event of a single tap.
 */
class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
