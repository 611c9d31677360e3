/*
 * Cancels the activity's in-flight download call when the progress dialog's cancel button is
 * clicked; it reaches MainActivity through the handler that created it.
 */
package com.talsaro.mall.main;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {

    final DownloadProgressHandler handler;

    CancelDownloadListener(DownloadProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Once the call is cancelled, DownloadProgressHandler drops any further progress messages
        // through its isCanceled check.
        handler.activity.downloadCall.cancel();
    }
}
