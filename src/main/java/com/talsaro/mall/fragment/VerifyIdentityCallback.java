/*
 * Handles the identity check response. On success the flow moves on through the fragment's
 * next-step listener, and on failure the server description is toasted.
 */
package com.talsaro.mall.fragment;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import com.talsaro.mall.util.http.JsonCallback;

class VerifyIdentityCallback extends JsonCallback {

    final VerifyIdentityFragment fragment;

    VerifyIdentityCallback(VerifyIdentityFragment verifyIdentityFragment, Activity activity) {
        super(activity);
        fragment = verifyIdentityFragment;
    }

    @Override
    public void onSuccess(JSONObject data, String returnValue, String desc) {
        // With no listener set, a successful check has no visible effect.
        if (fragment.nextListener != null) {
            fragment.nextListener.onIdentityVerified();
        }
    }

    @Override
    public void onFailure(String returnValue, String desc) {
        // Only toasts while the fragment is visible, so a late reply after leaving the step shows
        // nothing.
        if (fragment.isVisible()) {
            Toast.makeText(fragment.hostActivity, desc, Toast.LENGTH_SHORT).show();
        }
    }

}
