/*
 * Binds the seven views of the goods filter panel onto a FilterLayoutViewHolder: the two
 * price-bound inputs, the price and service tag flows, the goods count label, and the reset and
 * finish buttons. Each id is looked up as required and cast to the field's type, so a missing or
 * differently typed view fails at bind time rather than later. No click listeners are attached
 * here; the activity attaches them after binding.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class MallGoodsListActivity$FilterLayoutViewHolder$$ViewBinder<T extends MallGoodsListActivity.FilterLayoutViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_price_low, "field 'editPriceLow'");
        target.editPriceLow = finder.castView(view, R.id.edit_price_low, "field 'editPriceLow'");
        view = finder.findRequiredView(source, R.id.edit_price_high, "field 'editPriceHigh'");
        target.editPriceHigh = finder.castView(view, R.id.edit_price_high, "field 'editPriceHigh'");
        view = finder.findRequiredView(source, R.id.price_tag_flow, "field 'priceTagFlow'");
        target.priceTagFlow = finder.castView(view, R.id.price_tag_flow, "field 'priceTagFlow'");
        view = finder.findRequiredView(source, R.id.service_tag_flow, "field 'serviceTagFlow'");
        target.serviceTagFlow = finder.castView(view, R.id.service_tag_flow, "field 'serviceTagFlow'");
        view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
        target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
        view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
        target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
        view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
        target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    }

    /**
     * Clears every field bound above, so the holder keeps no reference to the panel's views.
     */
    @Override
    public void unbind(T target) {
        target.editPriceLow = null;
        target.editPriceHigh = null;
        target.priceTagFlow = null;
        target.serviceTagFlow = null;
        target.tvGoodsNum = null;
        target.tvReset = null;
        target.tvFinish = null;
    }
}
