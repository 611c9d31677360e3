/*
 * Starts load-more on the commission list. When scrolling comes to rest and the list cannot scroll
 * further down (direction 1), it sets the refresh layout's loading-more state.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class OrderCommissionScrollListener extends RecyclerView.OnScrollListener {
    final OrderCommissionActivity activity;

    OrderCommissionScrollListener(OrderCommissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 触发加载更多
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            activity.refresh.setLoadingMore(true);
        }
    }
}
