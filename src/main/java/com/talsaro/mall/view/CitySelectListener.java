/*
 * Keeps the picker's city selection in step with the city wheel; scroll events are ignored.
 */
package com.talsaro.mall.view;

import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

/**
 * A new city clears the district wheel and loads the city's districts.
 */
class CitySelectListener implements WheelView.OnWheelViewListener {
    final CityPickerLayout picker;

    CitySelectListener(CityPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int position, WheelEntity item) {
        // Selecting the already selected index does nothing, so a repeat selection does not reload
        // districts.
        if (position == picker.cityIndex) {
            return;
        }
        picker.selectedCity = item;
        picker.cityIndex = position;
        // Index -1 means no district is chosen until the freshly loaded list selects one.
        picker.selectedDistrict = null;
        picker.districtIndex = -1;
        picker.districtWheel.setData(null);
        picker.loadAddresses(2, item.id);
    }

    @Override
    public void onItemScrolled(int position, WheelEntity item) {

    }
}
