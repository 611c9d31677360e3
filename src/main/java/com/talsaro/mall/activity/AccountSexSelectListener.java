/*
 * Handles a wheel-picker choice on the account screen by showing the chosen entry's name and
 * saving its id through the activity.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.WheelViewDialogFragment;
import com.talsaro.mall.view.wheelview.WheelEntity;

class AccountSexSelectListener implements WheelViewDialogFragment.OnWheelSelectListener {
    final AccountManageActivity activity;

    AccountSexSelectListener(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWheelItemSelected(WheelEntity wheelEntity) {
        // A null pick is ignored, so the label and the saved value both stay as they were.
        if (wheelEntity != null) {
            activity.tvSex.setText(wheelEntity.name);
            activity.saveSex(wheelEntity.id);
        }
    }
}
