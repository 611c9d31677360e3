/*
 * Turns the home list's vertical scrolling into the search bar's alpha by keeping a running total
 * of scroll distance.
 */
package com.talsaro.mall.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * 首页RecyclerView的滚动监听
 */
class HomeScrollListener extends RecyclerView.OnScrollListener {
    final HomeFragment fragment;
    private int scrollOffset;

    HomeScrollListener(HomeFragment homeFragment) {
        super();
        fragment = homeFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        //scrollOffset为累计的纵向滚动距离（取反）
        scrollOffset -= dy;
        // Example: dy of 30 then 20 leaves scrollOffset at -50 and passes 50. A later dy of -10
        // passes 40.
        fragment.updateSearchBarAlpha(-scrollOffset);
    }
}
