/*
 * Stores the wheel item the user settles on as the fragment's selectedEntity. Scroll events are
 * ignored, so the field holds only completed selections, each replacing the last.
 */
package com.talsaro.mall.dialog;

import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

class WheelDialogSelectListener implements WheelView.OnWheelViewListener {
    final WheelViewDialogFragment fragment;

    WheelDialogSelectListener(WheelViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, WheelEntity item) {
        fragment.selectedEntity = item;
    }

    @Override
    public void onItemScrolled(int position, WheelEntity item) {

    }
}
