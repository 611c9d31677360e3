/*
 * Handles the phone code check. On success the keyboard is hidden from the code field and the flow
 * moves on through the fragment's next-step listener. On failure the description is toasted.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.KeyboardUtil;
import com.talsaro.mall.util.http.JsonCallback;

class VerifyPhoneCallback extends JsonCallback {

    final VerifyPhoneFragment fragment;

    VerifyPhoneCallback(VerifyPhoneFragment verifyPhoneFragment, Activity activity) {
        super(activity);
        fragment = verifyPhoneFragment;
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String desc) {
        // The keyboard is hidden whether or not a listener is set.
        KeyboardUtil.hideKeyboard(fragment.edtTxtCode);
        if (fragment.nextListener != null) {
            fragment.nextListener.onCodeVerified();
        }
    }

    @Override
    public void onFailure(String returnValue, String desc) {
        // Same visibility guard as the identity step: no toast once the fragment is hidden.
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, desc, Toast.LENGTH_SHORT).show();
        }
    }

}
