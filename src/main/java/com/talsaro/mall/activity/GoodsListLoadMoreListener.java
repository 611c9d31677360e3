/*
 * Starts load-more on the goods list. When scrolling comes to rest and the list can no longer
 * scroll down (direction 1), it puts the activity's swipeToLoadLayout into its loading-more state.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class GoodsListLoadMoreListener extends RecyclerView.OnScrollListener {
    final MallGoodsListActivity activity;

    GoodsListLoadMoreListener(MallGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            activity.swipeToLoadLayout.setLoadingMore(true);
        }
    }
}
