/*
 * Login button action for the cart's 401 error view. It reaches the cart fragment through the
 * request callback that created it and calls openLogin.
 */
package com.talsaro.mall.fragment;

import android.view.View;

class CartLoginClickListener implements View.OnClickListener {

    final CartRequestCallback owner;

    CartLoginClickListener(CartRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.openLogin();
    }
}
