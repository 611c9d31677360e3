/*
 * Scroll listener for the followed-items list that starts loading more when scrolling stops at the
 * end of the list.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class AttentionScrollListener implements AbsListView.OnScrollListener {
     final AttentionActivity activity;

      AttentionScrollListener(AttentionActivity activity) {
       this.activity = activity;
      }

      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Start loading more once scrolling stops on the last item
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
         // Both tests must hold. The last visible position must equal count minus one, for example
         // position 19 of 20 items, and the list must be unable to scroll down any further.
         if(view.getLastVisiblePosition() == (view.getCount() - 1) && !ViewCompat.canScrollVertically(view, 1)) {
          activity.mRefresh.setLoadingMore(true);
         }
        }
       }

      /**
       * Per-frame scroll events are not needed; only the idle state is used.
       */
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
  }
