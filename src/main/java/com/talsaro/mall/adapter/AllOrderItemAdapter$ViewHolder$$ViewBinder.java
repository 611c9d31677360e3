/*
 * Fills and clears the seven view fields of AllOrderItemAdapter.ViewHolder for one goods row,
 * following that holder's @Bind annotations. Every lookup fails with the quoted field description
 * if the id is missing from the inflated layout. Every cast fails if the view has a different
 * type.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class AllOrderItemAdapter$ViewHolder$$ViewBinder<T extends AllOrderItemAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are filled in declaration order, one findRequiredView and castView pair each.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.all_order_item_iv, "field 'allOrderItemIv'");
        target.allOrderItemIv = (ImageView) finder.castView(view, R.id.all_order_item_iv, "field 'allOrderItemIv'");
        view = (View) finder.findRequiredView(source, R.id.all_order_item_tv_detail, "field 'tvDetail'");
        target.tvDetail = (TextView) finder.castView(view, R.id.all_order_item_tv_detail, "field 'tvDetail'");
        view = (View) finder.findRequiredView(source, R.id.all_order_item_tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.all_order_item_tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.all_order_item_tv_keyword, "field 'tvKeyword'");
        target.tvKeyword = (TextView) finder.castView(view, R.id.all_order_item_tv_keyword, "field 'tvKeyword'");
        view = (View) finder.findRequiredView(source, R.id.all_order_item_tv_amount, "field 'tvAmount'");
        target.tvAmount = (TextView) finder.castView(view, R.id.all_order_item_tv_amount, "field 'tvAmount'");
        view = (View) finder.findRequiredView(source, R.id.all_order_item_view_line, "field 'viewLine'");
        // viewLine is declared as a plain View, so the found view is stored without castView and
        // any widget at that id is accepted.
        target.viewLine = view;
        view = (View) finder.findRequiredView(source, R.id.tv_pea_num, "field 'tvPeaNum'");
        target.tvPeaNum = (TextView) finder.castView(view, R.id.tv_pea_num, "field 'tvPeaNum'");

    }

    /**
     * Nulls the same seven fields that bind assigned, so the holder no longer holds the row's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.allOrderItemIv = null;
        target.tvDetail = null;
        target.tvPrice = null;
        target.tvKeyword = null;
        target.tvAmount = null;
        target.viewLine = null;
        target.tvPeaNum = null;
    }
}
