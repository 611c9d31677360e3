/*
 * Forwards each debounced tap to FeedbackActivity's no-argument onClick, dropping the tapped view.
 * As a result, every view bound to this listener triggers the same action.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
    final FeedbackActivity$$ViewBinder binder;
    final FeedbackActivity activity;

    FeedbackClickListener(FeedbackActivity$$ViewBinder feedbackActivity$$ViewBinder, FeedbackActivity feedbackActivity) {
        this.binder = feedbackActivity$$ViewBinder;
        this.activity = feedbackActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
