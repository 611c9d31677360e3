/*
 * Handles the phone-confirmation request. On success it hides the keyboard on the phone field,
 * shows the server message and tells the fragment's listener that the step is finished. On failure
 * it only shows the message.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.KeyboardUtil;
import com.talsaro.mall.util.http.JsonCallback;

class ConfirmPhoneLoadCallback extends JsonCallback {
    final ConfirmPhoneFragment fragment;

    ConfirmPhoneLoadCallback(ConfirmPhoneFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override public void onSuccess(JSONObject jsonObject, String resultCode, String resultMsg) {
        KeyboardUtil.hideKeyboard(fragment.edtTxtPhoneNum);
        // Toasts appear only while the fragment is visible, so a result that arrives after the
        // user has left stays silent.
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, resultMsg, Toast.LENGTH_SHORT).show();
        }
        if (fragment.listener != null) {
            fragment.listener.onStepFinished();
        }
    }

    @Override public void onFailure(String resultCode, String resultMsg) {
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, resultMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
