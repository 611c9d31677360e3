/*
 * Starts the referrer lookup when the bound view is clicked.
 */
package com.talsaro.mall.activity;

import android.view.View;

class ReferrerClickListener implements View.OnClickListener {
    final ReferrerActivity activity;

    ReferrerClickListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.queryMemberName();
    }
}
