/*
 * Runnable posted by ActivityStatusView.attachBelowView when the title view had no width yet; it
 * finishes the placement using the title's height at run time.
 */
package com.talsaro.mall.view.statusView;

import android.view.View;
import android.widget.FrameLayout;

class BelowTitleTask implements Runnable {
    final ActivityStatusView statusView;
    final FrameLayout.LayoutParams params;
    final View view;
    final ShowAction action;

    BelowTitleTask(ActivityStatusView statusView, FrameLayout.LayoutParams params, View view, ShowAction action) {
        this.statusView = statusView;
        this.params = params;
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        // The full-size params from attachBelowView get their top margin only now.
        params.topMargin = view.getHeight();
        statusView.removeFromParent();
        statusView.activity.addContentView(statusView, params);
        action.perform();
    }
}
