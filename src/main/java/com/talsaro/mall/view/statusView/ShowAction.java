/*
 * Fills the overlay's content; ActivityStatusView calls perform after the overlay is attached.
 */
package com.talsaro.mall.view.statusView;

public interface ShowAction {
    void perform();
}
