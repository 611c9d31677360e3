package com.talsaro.mall.view.swipetoloadlayout.base;

/**
 * 上拉加载更多监听
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
