/*
 * Click handler that sends the user from CartActivity to the mall through goToMall.
 */
package com.talsaro.mall.activity;

import android.view.View;

class CartClickListener implements View.OnClickListener {

    final CartActivity activity;

    CartClickListener(CartActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.goToMall();
    }
}
