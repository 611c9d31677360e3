/*
 * Action that shows a plain message, with no button, on an overlay covering a given view.
 */
package com.talsaro.mall.view.statusView;

class ViewMessageAction implements ShowAction {
    final ActivityStatusView statusView;
    final String message;

    ViewMessageAction(ActivityStatusView statusView, String message) {
        this.statusView = statusView;
        this.message = message;
    }

    @Override
    public void perform() {
        statusView.showMessage(message);
    }
}
