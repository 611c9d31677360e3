/*
 * Empty-cart button action. Through the request callback that created it, it opens the mall goods
 * list screen from the cart fragment so the user can go shopping.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.MallGoodsListActivity;

class CartShopClickListener implements View.OnClickListener {

    final CartRequestCallback owner;

    CartShopClickListener(CartRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.startActivity(new Intent(owner.fragment.hostActivity, MallGoodsListActivity.class));
    }
}
