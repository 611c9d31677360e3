/*
 * Handles the response of one address request for the picker. It parses the list array into
 * AddressEntity items, stores them on the picker for the given level and fills the matching wheel.
 * A failure only shows the server message as a toast.
 */
package com.talsaro.mall.view;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsaro.mall.entity.AddressEntity;
import com.talsaro.mall.util.http.JsonCallback;
import com.talsaro.mall.view.wheelview.WheelView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the wheel of the given level (0 province, 1 city, 2 district) and selects its first entry,
 * which loads the next level in turn.
 */
class AddressLoadCallback extends JsonCallback {
    final CityPickerLayout picker;
    final Activity activity;
    final int level;

    AddressLoadCallback(CityPickerLayout picker, Activity activity, int level) {
        super(activity);
        this.picker = picker;
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onSuccess(JSONObject result, String code, String message) {
        // A null result or a missing list array leaves list null, which then becomes an empty
        // list, so the picker and the wheel never receive null.
        JSONArray array = result == null ? null : result.optJSONArray("list");
        ArrayList<AddressEntity> list = null;
        if (array != null) {
            // getParameterized builds the ArrayList<AddressEntity> type, so Gson creates entities
            // rather than maps.
            list = new Gson().fromJson(array.toString(),
                    TypeToken.getParameterized(ArrayList.class, AddressEntity.class).getType());
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        WheelView wheel;
        // Any level other than 0 or 1 is treated as the district level.
        if (level == 0) {
            picker.provinces = list;
            wheel = picker.provinceWheel;
        } else if (level == 1) {
            picker.cities = list;
            wheel = picker.cityWheel;
        } else {
            picker.districts = list;
            wheel = picker.districtWheel;
        }
        wheel.setData(picker.toWheelEntities(list));
        wheel.setDefault(0);
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
