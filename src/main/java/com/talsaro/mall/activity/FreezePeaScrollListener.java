/*
 * Puts FreezePeaActivity's refresh widget into its loading-more state when the list stops
 * scrolling at its bottom.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class FreezePeaScrollListener implements AbsListView.OnScrollListener {
    final FreezePeaActivity activity;

    FreezePeaScrollListener(FreezePeaActivity freezePeaActivity) {
        this.activity = freezePeaActivity;
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        // State 0 is SCROLL_STATE_IDLE, and canScrollVertically in direction 1 is false once
        // nothing more lies below.
        if (i == 0 && !ViewCompat.canScrollVertically(absListView, 1)) {
            this.activity.refresh.setLoadingMore(true);
        }
    }

    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }
}
