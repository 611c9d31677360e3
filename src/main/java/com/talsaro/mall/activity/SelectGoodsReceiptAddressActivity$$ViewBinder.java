/*
 * Binds the address list RecyclerView into SelectGoodsReceiptAddressActivity's ryAddress field on
 * bind, and clears that field on unbind.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class SelectGoodsReceiptAddressActivity$$ViewBinder<T extends SelectGoodsReceiptAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // If the layout lacks this view, findRequiredView fails and puts the quoted field name in
        // its message; castView then casts the view to the field's RecyclerView type.
        view = finder.findRequiredView(source, R.id.ry_address, "field 'ryAddress'");
        target.ryAddress = finder.castView(view, R.id.ry_address, "field 'ryAddress'");
    }

    @Override
    public void unbind(T target) {
        target.ryAddress = null;
    }
}
