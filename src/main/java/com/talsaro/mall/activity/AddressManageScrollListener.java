/*
 * Scroll listener for the address RecyclerView that turns on the load-more state once the list
 * settles at its bottom edge.
 */
package com.talsaro.mall.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class AddressManageScrollListener extends RecyclerView.OnScrollListener {
     final AddressManageActivity activity;

      AddressManageScrollListener(AddressManageActivity activity) {
       this.activity = activity;
      }

      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Start loading more once scrolling stops at the bottom
        if(newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
         // Setting loadingMore on the refresh layout starts the load-more cycle;
         // StopLoadingRunnable later sets it back to false.
         activity.refresh.setLoadingMore(true);
        }
       }
  }
