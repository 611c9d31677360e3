/*
 * Turns progress messages posted by ApkDownloadCallback into a horizontal progress dialog on
 * MainActivity, creating the dialog lazily and sharing it through activity.progressDialog. When a
 * message reports 100 and activity.apkFile is set, it dismisses the dialog and hands the
 * downloaded file to the package installer. The dialog's button cancels the download call, and
 * later messages are then ignored.
 */
package com.talsaro.mall.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.talsaro.mall.R;

class DownloadProgressHandler extends Handler {

    final MainActivity activity;

    DownloadProgressHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Messages still queued after the user cancelled are dropped, so the dialog does
                // not reappear.
                if (activity.downloadCall.isCanceled()) {
                    break;
                }
                int progress = message.arg1;
                // The dialog is created once and reused, so repeated messages update one dialog
                // instead of stacking new ones.
                if (activity.progressDialog == null) {
                    activity.progressDialog = new ProgressDialog(activity,
                            R.style.LodingDialog);
                }

                activity.progressDialog.setTitle("正在下载...");
                // Style 1 is the horizontal bar, which setProgress needs to show a percentage.
                // With setCancelable(false), back presses do not close the dialog.
                activity.progressDialog.setProgressStyle(1);
                activity.progressDialog.setProgress(progress);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.setMessage("开始下载");
                activity.progressDialog.setButton("取消下载", new CancelDownloadListener(this));
                if (!activity.progressDialog.isShowing()) {
                    activity.progressDialog.show();
                }

                // The intent is built on every message but only started once progress reaches 100.
                Intent installIntent = new Intent("android.intent.action.VIEW");
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Once the download has finished, hand the APK to the installer
                if (activity.apkFile != null && progress == 100) {
                    activity.progressDialog.dismiss();
                    Uri apkUri = Uri.parse("file://" + activity.apkFile.getAbsolutePath());
                    installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    activity.startActivity(installIntent);
                }
        }

        super.handleMessage(message);
    }
}
