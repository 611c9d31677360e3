/*
 * When the user confirms the alert, asks the fragment to unbind the bank card and then closes the
 * fragment.
 */
package com.talsaro.mall.dialog;

class ManageBankAlertCallback implements AlertDialogFragment.AlertDialogListener {
    final ManageBankDialogFragment fragment;

    ManageBankAlertCallback(ManageBankDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.unbindBankCard();
        fragment.dismiss();
    }
}
