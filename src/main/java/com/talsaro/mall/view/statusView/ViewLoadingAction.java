/*
 * Action that switches an overlay covering a given view to its loading panel.
 */
package com.talsaro.mall.view.statusView;

class ViewLoadingAction implements ShowAction {
    final ActivityStatusView statusView;

    ViewLoadingAction(ActivityStatusView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void perform() {
        statusView.showLoading();
    }
}
