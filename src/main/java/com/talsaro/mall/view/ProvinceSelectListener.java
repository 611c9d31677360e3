package com.talsaro.mall.view;

import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

/**
 * A new province clears the city and district wheels and loads the province's cities.
 */
class ProvinceSelectListener implements WheelView.OnWheelViewListener {
    final CityPickerLayout picker;

    ProvinceSelectListener(CityPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int position, WheelEntity item) {
        if (position == picker.provinceIndex) {
            return;
        }
        picker.selectedProvince = item;
        picker.provinceIndex = position;
        picker.selectedCity = null;
        picker.cityIndex = -1;
        picker.selectedDistrict = null;
        picker.districtIndex = -1;
        picker.cityWheel.setData(null);
        picker.districtWheel.setData(null);
        picker.loadAddresses(1, item.id);
    }

    @Override
    public void onItemScrolled(int position, WheelEntity item) {

    }
}
