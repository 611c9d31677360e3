package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.WheelViewDialogFragment;
import com.talsaro.mall.view.wheelview.WheelEntity;

class AccountAgeWheelListener implements WheelViewDialogFragment.OnWheelSelectListener {
    final AccountManageActivity activity;
    AccountAgeWheelListener(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWheelItemSelected(WheelEntity item) {
        // A null selection is ignored; otherwise the label shows the item name and the item id
        // is saved.
        if (item != null) {
            activity.tvAge.setText(item.name);
            activity.saveAge(item.id);
        }
    }
}
