/*
 * Task that turns off the address list's load-more indicator when run.
 */
package com.talsaro.mall.activity;

class StopLoadingRunnable implements Runnable {
     final AddressManageActivity activity;

      StopLoadingRunnable(AddressManageActivity activity) {
       this.activity = activity;
      }

      @Override public void run() {
        activity.refresh.setLoadingMore(false);
      }
  }
