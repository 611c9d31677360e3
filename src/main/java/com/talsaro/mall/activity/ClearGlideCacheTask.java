/*
 * Background task that clears Glide's disk cache for its owning listener's activity, keeping that
 * disk work off the calling thread.
 */
package com.talsaro.mall.activity;

import android.content.Context;

import com.bumptech.glide.Glide;

class ClearGlideCacheTask implements Runnable {
    final ClearCacheConfirmListener owner;
    ClearGlideCacheTask(ClearCacheConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Glide.get((Context) owner.activity).clearDiskCache();
    }
}
