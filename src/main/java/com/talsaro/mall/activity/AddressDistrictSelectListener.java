/*
 * Callback from the address wheel dialog that writes the picked area ids into AddressActivity and
 * builds the district text shown in the form.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.dialog.AddressSelectDialogFragment;
import com.talsaro.mall.view.wheelview.WheelEntity;

/**
 * Shows the picked province, city and district and keeps their ids for saving.
 */
class AddressDistrictSelectListener implements AddressSelectDialogFragment.AddressSelectListener {
    final AddressActivity activity;

    AddressDistrictSelectListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(WheelEntity province, WheelEntity city, WheelEntity district) {
        // Without both a province and a city the pick is ignored, leaving the earlier ids and text
        // as they were.
        if (province == null || city == null) {
            return;
        }
        activity.provinceId = province.id;
        activity.cityId = city.id;
        activity.areaId = district == null ? null : district.id;
        // Example: Zhejiang, Hangzhou and no district give "Zhejiang Hangzhou" with areaId null.
        activity.mEtInputDistrict.setText(province.name + " " + city.name + (district == null ? "" : " " + district.name));
    }
}
