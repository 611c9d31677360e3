/*
 * A plain listener without debouncing that sends every tap to the activity's onActionClick,
 * regardless of which view was tapped.
 */
package com.talsaro.mall.activity;

import android.view.View;

class InputReferrerOnClickListener implements View.OnClickListener {
    final InputReferrerActivity activity;

    InputReferrerOnClickListener(InputReferrerActivity inputReferrerActivity) {
        this.activity = inputReferrerActivity;
    }

    public void onClick(View view) {
        this.activity.onActionClick();
    }
}
