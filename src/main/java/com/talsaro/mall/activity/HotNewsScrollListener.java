/*
 * Sets HotNewsActivity's refresh widget to loading-more when the RecyclerView goes idle (state 0)
 * and cannot scroll further down (direction 1).
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class HotNewsScrollListener extends RecyclerView.OnScrollListener {
    final HotNewsActivity activity;

    HotNewsScrollListener(HotNewsActivity hotNewsActivity) {
        this.activity = hotNewsActivity;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (i == 0 && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            this.activity.refresh.setLoadingMore(true);
        }
    }
}
