/*
 * On pull-to-refresh, returns MyAllOrderActivity to page 1 and sets isRefresh, so
 * MyAllOrderCallback clears the old orders before adding the new page.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;

class MyAllOrderRefreshListener implements OnRefreshListener {
    final MyAllOrderActivity activity;

    MyAllOrderRefreshListener(MyAllOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isRefresh = true;
        activity.pageNo = 1;
        activity.requestOrders();
    }
}
