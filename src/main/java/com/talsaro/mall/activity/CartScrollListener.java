/*
 * Starts load-more on the cart list's refresh layout when scrolling stops at the bottom.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class CartScrollListener implements AbsListView.OnScrollListener {

    final CartActivity activity;

    CartScrollListener(CartActivity activity) {this.activity = activity;}

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // canScrollVertically(view, 1) is false once the list cannot move further down, so the
        // trigger fires only at the end of the list, after scrolling has settled.
        if (scrollState == SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(view, 1)) {
            activity.mRefresh.setLoadingMore(true);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
