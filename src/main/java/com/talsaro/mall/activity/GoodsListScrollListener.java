/*
 * Shows the back-to-top button once the user has scrolled past the first item, and hides it again
 * near the top.
 */
package com.talsaro.mall.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talsaro.mall.util.AnimationHelper;

class GoodsListScrollListener extends RecyclerView.OnScrollListener {
    final MallGoodsListActivity activity;

    GoodsListScrollListener(MallGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast needs the goods list to use a GridLayoutManager; any other layout manager
        // throws ClassCastException.
        GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = glm.findFirstCompletelyVisibleItemPosition();
        // Worked cases: if item 5 is the first fully visible one, the button fades in; if it is 0,
        // or if no item is fully visible (-1), the button fades out.
        if (firstVisibleItem > 0) {
            AnimationHelper.fadeIn(activity.ivToTop);
        } else {
            AnimationHelper.fadeOut(activity.ivToTop);
        }
    }
}
