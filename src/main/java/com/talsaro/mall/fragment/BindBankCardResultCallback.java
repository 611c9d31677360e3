/*
 * Handles the reply to a bank card bind request. Both outcomes show the server message as a long
 * toast, and only success then finishes the host activity, which closes the screen.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class BindBankCardResultCallback extends JsonCallback {

    final BindBankCardFragment fragment;

    BindBankCardResultCallback(BindBankCardFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject object, String code, String msg) {
        Toast.makeText(fragment.hostActivity, msg, Toast.LENGTH_LONG).show();
        fragment.hostActivity.finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        Toast.makeText(fragment.hostActivity, msg, Toast.LENGTH_LONG).show();
    }
}
