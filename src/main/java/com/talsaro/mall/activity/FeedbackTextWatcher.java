/*
 * Keeps the feedback counter label in step with the feedback input. On each change it recomputes
 * the label from the field's whole current text rather than from the change arguments.
 */
package com.talsaro.mall.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Shows how many of the 200 allowed characters are left
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty text and text over 200 characters both show 200. For example, 35 characters show
        // 165, and 200 characters show 0.
        if (this.activity.edtFeedback.getText().toString().length() <= 0 || this.activity.edtFeedback.getText().toString().length() > 200) {
            this.activity.tvFeed.setText("200");
            return;
        }
        this.activity.tvFeed.setText(String.valueOf(200 - this.activity.edtFeedback.getText().toString().length()));
    }

    public void afterTextChanged(Editable editable) {
    }
}
