/*
 * Routes the confirm button of the account page's alert dialog to AccountManageActivity.logout;
 * confirm is the only event this listener overrides.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.AlertDialogFragment;

class AccountManageDialogListener implements AlertDialogFragment.AlertDialogListener {
    final AccountManageActivity activity;

    AccountManageDialogListener(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.logout();
    }
}
