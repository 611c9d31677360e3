/*
 * Scroll listener for the cart list. It asks the fragment's refresh layout to start loading more
 * once scrolling comes to rest at the end of the list.
 */
package com.talsaro.mall.fragment;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class CartScrollListener implements AbsListView.OnScrollListener {

    final CartFragment fragment;

    CartScrollListener(CartFragment fragment) {this.fragment = fragment;}

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load more once the list has stopped at its bottom
        if (scrollState == SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(view, 1)) {
            fragment.mRefresh.setLoadingMore(true);
        }
    }

    /**
     * Scroll positions reported on each frame are not needed; only the idle state in
     * onScrollStateChanged triggers loading.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
