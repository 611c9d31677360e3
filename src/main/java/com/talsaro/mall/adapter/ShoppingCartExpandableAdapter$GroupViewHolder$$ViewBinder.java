/*
 * Binds and clears the six fields of the store group header holder. bind fetches each required
 * view by id from the header row, casts it to the field's type and assigns it; unbind nulls the
 * same fields. Every id must exist in the group layout, because a missing one makes binding fail
 * with the field name in the message.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;

public class ShoppingCartExpandableAdapter$GroupViewHolder$$ViewBinder<T extends ShoppingCartExpandableAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    public ShoppingCartExpandableAdapter$GroupViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.cbGroupSelect = finder.<CheckBox>castView((View) finder.findRequiredView(source, R.id.cb_group_select, "field 'cbGroupSelect'"), R.id.cb_group_select, "field 'cbGroupSelect'");
        target.tvGroupName = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'"), R.id.tv_group_name, "field 'tvGroupName'");
        target.llCoupon = finder.<LinearLayout>castView((View) finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'");
        // line_view is also bound by the child holder. Each holder looks it up only inside its own
        // row, so the shared id does not mix up group and child dividers.
        target.lineView = finder.<LineView>castView((View) finder.findRequiredView(source, R.id.line_view, "field 'lineView'"), R.id.line_view, "field 'lineView'");
        target.tvCouponHint = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_coupon_hint, "field 'tvCouponHint'"), R.id.tv_coupon_hint, "field 'tvCouponHint'");
        target.tvCouponType = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'");
    }

    @Override
    public void unbind(T target) {
        target.cbGroupSelect = null;
        target.tvGroupName = null;
        target.llCoupon = null;
        target.lineView = null;
        target.tvCouponHint = null;
        target.tvCouponType = null;
    }
}
