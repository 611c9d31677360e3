/*
 * Writes each wheel item the user settles on into the fragment's selectedYear field, replacing the
 * earlier choice. Intermediate scroll positions are ignored, so only a final selection counts.
 */
package com.talsaro.mall.dialog;

import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

class BankLimitStartWheelListener implements WheelView.OnWheelViewListener {
    final BankLimitTimeDialogFragment fragment;

    BankLimitStartWheelListener(BankLimitTimeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, WheelEntity item) {
        fragment.selectedYear = item;
    }

    @Override
    public void onItemScrolled(int position, WheelEntity item) {

    }
}
