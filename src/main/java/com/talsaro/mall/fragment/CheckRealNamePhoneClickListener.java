/*
 * Confirm handler for the service-phone dialog. When confirm is pressed it opens the dialer with
 * the number read from the fragment's tvServicePhone.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;
import android.net.Uri;

import com.talsaro.mall.dialog.AlertDialogFragment;

class CheckRealNamePhoneClickListener implements AlertDialogFragment.AlertDialogListener {

    final CheckRealNameClickListener outer;

    CheckRealNamePhoneClickListener(CheckRealNameClickListener outer) {this.outer = outer;}

    @Override
    public void onConfirm() {
        // The text is read when confirm is pressed, and ACTION_DIAL only fills in the dialer; the
        // user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + outer.fragment.tvServicePhone.getText()));
        outer.fragment.startActivity(intent);
    }
}
