package com.talsaro.mall.main;

import com.talsaro.mall.dialog.AlertDialogFragment.OnConfirmListener;

class UpdateConfirmListener implements OnConfirmListener{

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
