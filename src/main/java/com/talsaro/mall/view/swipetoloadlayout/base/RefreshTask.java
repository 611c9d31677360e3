package com.talsaro.mall.view.swipetoloadlayout.base;

/**
 * Runs after the header is shown, so a listener set later in the same frame still gets the call.
 */
class RefreshTask implements Runnable {
    final SwipeToLoadLayout layout;

    RefreshTask(SwipeToLoadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.isRefreshing() && layout.refreshListener != null) {
            layout.refreshListener.onRefresh();
        }
    }
}
