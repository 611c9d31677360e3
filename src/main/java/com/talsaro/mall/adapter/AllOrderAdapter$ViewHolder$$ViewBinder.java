/*
 * Fills the twelve view fields of AllOrderAdapter.ViewHolder from an inflated order row, and
 * clears them again; the ButterKnife.bind call in the holder's constructor leads here. bind and
 * unbind must cover the same fields as the holder's @Bind annotations. Adding a field to the
 * holder therefore means adding a lookup here and a null assignment in unbind.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class AllOrderAdapter$ViewHolder$$ViewBinder<T extends AllOrderAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView finds the id under source and fails with the
     * quoted field description if the layout lacks it. castView then checks that the view matches
     * the field's type. A layout that swaps a TextView for another widget therefore fails when the
     * row is created, not later in onBindViewHolder.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is only a scratch slot reused by every lookup; only the cast result is stored in
        // the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.order_item_tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.order_item_tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.order_item_tv_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView(view, R.id.order_item_tv_status, "field 'tvStatus'");
        view = (View) finder.findRequiredView(source, R.id.order_item_recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.order_item_recycler_view, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.order_item_tv_disbursements, "field 'tvDisbursements'");
        target.tvDisbursements = (TextView) finder.castView(view, R.id.order_item_tv_disbursements, "field 'tvDisbursements'");
        view = (View) finder.findRequiredView(source, R.id.order_item_tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.order_item_tv_money, "field 'tvMoney'");
        // The description spells tv_pea_freeze_hint exactly as the holder declares it, because
        // that text is what appears in the failure message.
        view = (View) finder.findRequiredView(source, R.id.tv_pea_freeze_hint, "field 'tv_pea_freeze_hint'");
        target.tv_pea_freeze_hint = (TextView) finder.castView(view, R.id.tv_pea_freeze_hint, "field 'tv_pea_freeze_hint'");
        view = (View) finder.findRequiredView(source, R.id.order_item_tv_check_logistics, "field 'tvCheckLogistics'");
        target.tvCheckLogistics = (TextView) finder.castView(view, R.id.order_item_tv_check_logistics, "field 'tvCheckLogistics'");
        view = (View) finder.findRequiredView(source, R.id.order_item_tv_check_receipt, "field 'tvCheckReceipt'");
        target.tvCheckReceipt = (TextView) finder.castView(view, R.id.order_item_tv_check_receipt, "field 'tvCheckReceipt'");
        view = (View) finder.findRequiredView(source, R.id.rl_normal_bottom, "field 'rlNormalBottom'");
        target.rlNormalBottom = (RelativeLayout) finder.castView(view, R.id.rl_normal_bottom, "field 'rlNormalBottom'");
        view = (View) finder.findRequiredView(source, R.id.tv_pea_freeze_num, "field 'tvPeaFreezeNum'");
        target.tvPeaFreezeNum = (TextView) finder.castView(view, R.id.tv_pea_freeze_num, "field 'tvPeaFreezeNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_pea_freeze_time, "field 'tvPeaFreezeTime'");
        target.tvPeaFreezeTime = (TextView) finder.castView(view, R.id.tv_pea_freeze_time, "field 'tvPeaFreezeTime'");
        view = (View) finder.findRequiredView(source, R.id.rl_freeze_pea_bottom, "field 'rlFreezePeaBottom'");
        target.rlFreezePeaBottom = (RelativeLayout) finder.castView(view, R.id.rl_freeze_pea_bottom, "field 'rlFreezePeaBottom'");
    }

    /**
     * Sets every field that bind assigned back to null, so the holder stops keeping the row's
     * views reachable once it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvStatus = null;
        target.recyclerView = null;
        target.tvDisbursements = null;
        target.tvMoney = null;
        target.tv_pea_freeze_hint = null;
        target.tvCheckLogistics = null;
        target.tvCheckReceipt = null;
        target.rlNormalBottom = null;
        target.tvPeaFreezeNum = null;
        target.tvPeaFreezeTime = null;
        target.rlFreezePeaBottom = null;
    }
}
