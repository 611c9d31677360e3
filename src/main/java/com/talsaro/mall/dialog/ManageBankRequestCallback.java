/*
 * Receives replies to a request made for ManageBankDialogFragment. Both onSuccess and onFailure
 * have empty bodies, so neither outcome changes the fragment or shows anything.
 */
package com.talsaro.mall.dialog;

import android.app.Activity;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class ManageBankRequestCallback extends JsonCallback {
    final ManageBankDialogFragment fragment;

    ManageBankRequestCallback(ManageBankDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject data, String code, String info) {

    }

    @Override
    public void onFailure(String code, String info) {

    }
}
