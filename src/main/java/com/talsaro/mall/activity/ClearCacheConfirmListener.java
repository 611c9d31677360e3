/*
 * Runs when the clear-cache alert is confirmed. It clears the app cache, refreshes the size label,
 * then clears Glide's memory cache here and its disk cache on a new thread.
 */
package com.talsaro.mall.activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.util.CacheUtil;

class ClearCacheConfirmListener implements AlertDialogFragment.AlertDialogListener {
    final SettingActivity activity;
    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        CacheUtil.clearAllCache(activity);
        // A failure reading the new size is only logged, so the image caches are still cleared.
        try {
            activity.tvCache.setText(CacheUtil.getTotalCacheSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.get((Context) activity).clearMemory();
        new Thread(new ClearGlideCacheTask(this)).start();
    }
}
