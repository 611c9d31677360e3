/*
 * Opens the mall goods list screen from the cart fragment using an explicit intent that carries no
 * extras.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.MallGoodsListActivity;

class CartGoodsListClickListener implements View.OnClickListener {

    final CartFragment fragment;

    CartGoodsListClickListener(CartFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.hostActivity, MallGoodsListActivity.class));
    }
}
