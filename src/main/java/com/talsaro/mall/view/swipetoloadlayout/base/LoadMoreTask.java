package com.talsaro.mall.view.swipetoloadlayout.base;

/**
 * Runs after the footer is shown, so a listener set later in the same frame still gets the call.
 */
class LoadMoreTask implements Runnable {
    final SwipeToLoadLayout layout;

    LoadMoreTask(SwipeToLoadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.isLoadingMore() && layout.loadMoreListener != null) {
            layout.loadMoreListener.onLoadMore();
        }
    }
}
