/*
 * Action that switches the overlay to its loading panel, used by initView for the below-title
 * placement.
 */
package com.talsaro.mall.view.statusView;

class TitleLoadingAction implements ShowAction {
    final ActivityStatusView statusView;

    TitleLoadingAction(ActivityStatusView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void perform() {
        statusView.showLoading();
    }
}
