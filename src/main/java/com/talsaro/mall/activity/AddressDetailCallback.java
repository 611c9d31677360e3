/*
 * Loads a stored address into AddressActivity's edit fields and area-id fields, with a loading
 * indicator around the request and a toast on failure.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Fills the edit form with the stored address, area ids included.
 */
class AddressDetailCallback extends JsonCallback {
    final AddressActivity activity;

    AddressDetailCallback(AddressActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBefore(com.lzy.a.g.b request) {
        super.onBefore(request);
        activity.showLoading();
    }

    @Override
    public void onResponse(boolean isFromCache, JSONObject json, Call call, Response response, Exception e) {
        super.onResponse(isFromCache, json, call, response, e);
        activity.hideLoading();
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // optString without a default gives an empty string for a missing key, so absent text
        // fields come out blank instead of throwing.
        activity.mEtInputConsignee.setText(json.optString("trueName"));
        activity.mEtInputContactPhone.setText(json.optString("mobPhone"));
        activity.mEtInputDistrict.setText(json.optString("areaInfo"));
        activity.mEtInputDetailAddress.setText(json.optString("address"));
        activity.mEtInputPostalcode.setText(json.optString("zipCode"));
        // The ids use a null default instead, so a missing id stays null rather than empty, the
        // same form AddressDistrictSelectListener stores when no district is picked.
        activity.provinceId = json.optString("provinceId", null);
        activity.cityId = json.optString("cityId", null);
        activity.areaId = json.optString("areaId", null);
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
