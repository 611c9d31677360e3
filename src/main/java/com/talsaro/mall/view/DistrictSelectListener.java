/*
 * Records the district wheel's selected item and index on the picker. Unlike the city listener, it
 * loads nothing further and ignores scroll events.
 */
package com.talsaro.mall.view;

import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

class DistrictSelectListener implements WheelView.OnWheelViewListener {
    final CityPickerLayout picker;

    DistrictSelectListener(CityPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int position, WheelEntity item) {
        picker.selectedDistrict = item;
        picker.districtIndex = position;
    }

    @Override
    public void onItemScrolled(int position, WheelEntity item) {

    }
}
