/*
 * Shows the real-name check result. Success writes the name, ID card number and service phone from
 * the JSON into the fragment's text views. Failure shows the message as a toast, but only while
 * the fragment is visible.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

class CheckRealNameCallback extends JsonCallback {

    final CheckRealNameFragment fragment;

    CheckRealNameCallback(CheckRealNameFragment fragment, Activity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject object, String code, String msg) {
        String name = "";
        String servicePhone = "";
        String cardNum = "";
        // A missing key throws at that getString call, so fields read before it keep their values
        // and later ones stay empty; for example, with no idCard only the name is filled in.
        try {
            name = object.getString("name");
            cardNum = object.getString("idCard");
            servicePhone = object.getString("serviceTell");
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.tvName.setText(name);
        fragment.tvCardNum.setText(cardNum);
        fragment.tvServicePhone.setText(servicePhone);
    }

    @Override
    public void onFailure(String code, String msg) {
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
