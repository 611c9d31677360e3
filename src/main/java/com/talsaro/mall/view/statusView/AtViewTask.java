/*
 * Runnable posted by ActivityStatusView.attachAtView when the target view had no width yet. When
 * run it reads the view's current size and window position, places the overlay with the same
 * margins as the immediate path, reattaches it to the activity content and then performs the
 * stored action.
 */
package com.talsaro.mall.view.statusView;

import android.view.View;
import android.widget.FrameLayout;

import com.talsaro.mall.util.ClickUtil;

class AtViewTask implements Runnable {
    final ActivityStatusView statusView;
    final View view;
    final ShowAction action;

    AtViewTask(ActivityStatusView statusView, View view, ShowAction action) {
        this.statusView = statusView;
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
        int[] locationInWindow = new int[2];
        view.getLocationInWindow(locationInWindow);
        // The status bar height is taken off the window y so the top margin is measured from the
        // content area, as in attachAtView.
        params.setMargins(locationInWindow[0], locationInWindow[1] - ClickUtil.getStatusBarHeight(statusView.context), ClickUtil.getScreenWidth(statusView.context) - view.getRight(), ClickUtil.getScreenHeight(statusView.context) - view.getBottom());
        statusView.removeFromParent();
        statusView.activity.addContentView(statusView, params);
        action.perform();
    }
}
