/*
 * Action that shows the error content and passes the listener to the button, used for the overlay
 * below the title.
 */
package com.talsaro.mall.view.statusView;

import android.view.View;

class TitleErrorAction implements ShowAction {
    final ActivityStatusView statusView;
    final View.OnClickListener listener;

    TitleErrorAction(ActivityStatusView statusView, View.OnClickListener listener) {
        this.statusView = statusView;
        this.listener = listener;
    }

    @Override
    public void perform() {
        statusView.showError(listener);
    }
}
