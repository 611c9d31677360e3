/*
 * Moves MyAllOrderActivity to the next page on load-more and requests it, unless that goes past
 * totalPage. For example, pageNo 3 with totalPage 3 becomes 4, and only the spinner stops.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;

class MyAllOrderLoadMoreListener implements OnLoadMoreListener {
    final MyAllOrderActivity activity;

    MyAllOrderLoadMoreListener(MyAllOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.isRefresh = false;
        activity.pageNo++;
        if (activity.pageNo > activity.totalPage) {
            activity.swipeRefresh.setLoadingMore(false);
        } else {
            activity.requestOrders();
        }
    }
}
