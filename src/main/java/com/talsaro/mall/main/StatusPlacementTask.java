/*
 * Runnable posted by BaseFragment.attachStatusView that places the fragment's status view over the
 * container after layout, sized to the container and with every other child hidden.
 */
package com.talsaro.mall.main;

import android.view.View;
import android.view.ViewGroup;

class StatusPlacementTask implements Runnable {
    final BaseFragment fragment;
    final ViewGroup container;

    StatusPlacementTask(BaseFragment baseFragment, ViewGroup container) {
        this.fragment = baseFragment;
        this.container = container;
    }

    @Override
    public void run() {
        // Added the status view with width and height of container.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                container.getWidth(), container.getHeight());

        // If the status view is already a child, it is also set to GONE here and made visible
        // again at the end.
        for (int i = 0; i < container.getChildCount(); i++) {
            // Hide child views and show only status view.
            container.getChildAt(i).setVisibility(View.GONE);
        }

        // Remove the status view if already added, then add it again.
        if (container.indexOfChild(fragment.statusView) >= 0) {
            container.removeView(fragment.statusView);
        }
        container.addView(fragment.statusView, params);
        fragment.statusView.setVisibility(View.VISIBLE);
    }
}
