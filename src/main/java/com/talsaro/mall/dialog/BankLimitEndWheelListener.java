/*
 * Stores the wheel item the user settles on into the fragment's selectedMonth field. Scroll events
 * are ignored, so the field changes only when an item is actually selected.
 */
package com.talsaro.mall.dialog;

import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

class BankLimitEndWheelListener implements WheelView.OnWheelViewListener {
    final BankLimitTimeDialogFragment fragment;

    BankLimitEndWheelListener(BankLimitTimeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, WheelEntity item) {
        fragment.selectedMonth = item;
    }

    @Override
    public void onItemScrolled(int position, WheelEntity item) {

    }
}
