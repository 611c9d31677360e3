/*
 * Connects a CashierDeskActivity to its layout: bind finds the required order-amount text view and
 * payment-platform RecyclerView in the source, casts each to its field type and assigns it, and
 * unbind sets both fields back to null so the activity no longer holds those views.
 */
package com.talsaro.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class CashierDeskActivity$$ViewBinder<T extends CashierDeskActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.tvOrderAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_amount, "field " +
                "'tvOrderAmount'"), R.id.tv_order_amount, "field 'tvOrderAmount'");
        target.ryPayPlatform = finder.castView((View) finder.findRequiredView(source, R.id.ry_pay_platform, "field " +
                "'ryPayPlatform'"), R.id.ry_pay_platform, "field 'ryPayPlatform'");
    }

    @Override
    public void unbind(T target) {
        target.tvOrderAmount = null;
        target.ryPayPlatform= null;
    }

}
