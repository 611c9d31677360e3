/*
 * Action that shows the error content on an overlay covering a given view, passing the listener to
 * the button.
 */
package com.talsaro.mall.view.statusView;

import android.view.View;

class ViewErrorAction implements ShowAction {
    final ActivityStatusView statusView;
    final View.OnClickListener listener;

    ViewErrorAction(ActivityStatusView statusView, View.OnClickListener listener) {
        this.statusView = statusView;
        this.listener = listener;
    }

    @Override
    public void perform() {
        statusView.showError(listener);
    }
}
