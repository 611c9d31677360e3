/*
 * Action that shows a message and optional button on an overlay covering a given view; a null
 * listener hides the button and ignores its text.
 */
package com.talsaro.mall.view.statusView;

import android.view.View;

class ViewErrorWithButtonAction implements ShowAction {
    final ActivityStatusView statusView;
    final String title;
    final String buttonText;
    final View.OnClickListener listener;

    ViewErrorWithButtonAction(ActivityStatusView statusView, String title, String buttonText,
                              View.OnClickListener listener) {
        this.statusView = statusView;
        this.title = title;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    public void perform() {
        statusView.showErrorWithButton(title, buttonText, listener);
    }
}
