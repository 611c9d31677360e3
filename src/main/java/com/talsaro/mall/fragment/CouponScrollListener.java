/*
 * Starts load-more on CouponFragment's refresh layout when the coupon list stops scrolling at its
 * bottom.
 */
package com.talsaro.mall.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * 滑到底部时加载更多
 */
class CouponScrollListener extends RecyclerView.OnScrollListener {
    final CouponFragment fragment;


    CouponScrollListener(CouponFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // With direction 1, this is false once the list cannot move further down; the check
            // runs only when scrolling settles to idle.
            if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                fragment.mRefresh.setLoadingMore(true);
            }
        }
    }

}
