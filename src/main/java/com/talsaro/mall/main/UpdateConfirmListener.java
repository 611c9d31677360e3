/*
 * When the user confirms the update dialog, passes the APK URL captured at construction to
 * MainActivity.downloadApk.
 */
package com.talsaro.mall.main;

import com.talsaro.mall.dialog.AlertDialogFragment;

class UpdateConfirmListener implements AlertDialogFragment.AlertDialogListener {

    final MainActivity activity;
    final String apkUrl;

    UpdateConfirmListener(MainActivity activity, String apkUrl) {
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onConfirm() {
        activity.downloadApk(apkUrl);
    }
}
