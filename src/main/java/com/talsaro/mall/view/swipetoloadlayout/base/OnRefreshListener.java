package com.talsaro.mall.view.swipetoloadlayout.base;

/**
 * 下拉刷新监听
 */
public interface OnRefreshListener {
    void onRefresh();
}
