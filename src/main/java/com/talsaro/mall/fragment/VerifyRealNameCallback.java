/*
 * Handles the real-name submission. On success it toasts the description if the fragment is
 * visible, hides the keyboard from the card number field and finishes the host activity. On
 * failure it only toasts.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.KeyboardUtil;
import com.talsaro.mall.util.http.JsonCallback;

class VerifyRealNameCallback extends JsonCallback {
    final VerifyRealNameFragment fragment;

    VerifyRealNameCallback(VerifyRealNameFragment verifyRealNameFragment, Activity activity) {
        super(activity);
        fragment = verifyRealNameFragment;
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String desc) {
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, desc, Toast.LENGTH_SHORT).show();
        }
        KeyboardUtil.hideKeyboard(fragment.edtTxtCardNum);
        // Runs whether or not the fragment is visible, so the host activity closes on every
        // success.
        fragment.hostActivity.finish();
    }

    @Override
    public void onFailure(String returnValue, String desc) {
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, desc, Toast.LENGTH_SHORT).show();
        }
    }

}
