/*
 * Binds VerifyGoodsOrderActivity's views: each required view is found by id in the source, cast to
 * the type of its target field and stored there. Six of those views also get their own click
 * listener, each built with this binder and the target. unbind clears the same sixteen fields, so
 * the activity holds no view references afterwards. bind must run before the activity touches any
 * of these fields, and unbind only after it has finished with them.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.ClearEditText;
import com.talsaro.mall.view.OrderGoodsView;

/**
 * T lets the binder fill the fields of VerifyGoodsOrderActivity or of a subclass. The fields it
 * writes are package-private, so the binder has to sit in the same package as the activity.
 */
public class VerifyGoodsOrderActivity$$ViewBinder<T extends VerifyGoodsOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch View reference is reused for every lookup. Each cast result goes straight
        // into its field, so overwriting the scratch reference loses nothing.
        View view;
        // findRequiredView fails during binding if the id is missing from the layout. The quoted
        // description names the field in that failure, so a missing view is reported at bind time
        // rather than as a later null dereference.
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.tv_goods_total_num, "field 'tvGoodsTotalNum'");
        target.tvGoodsTotalNum = finder.castView(view, R.id.tv_goods_total_num, "field 'tvGoodsTotalNum'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral'");
        target.cbIntegral = finder.castView(view, R.id.cb_integral, "field 'cbIntegral'");
        view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
        target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
        view = finder.findRequiredView(source, R.id.order_view, "field 'orderView'");
        target.orderView = finder.castView(view, R.id.order_view, "field 'orderView'");
        view = finder.findRequiredView(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'");
        target.tvDeliveryMethod = finder.castView(view, R.id.tv_delivery_method, "field 'tvDeliveryMethod'");
        view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
        target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
        view = finder.findRequiredView(source, R.id.edt_message, "field 'edtMessage'");
        target.edtMessage = finder.castView(view, R.id.edt_message, "field 'edtMessage'");
        view = finder.findRequiredView(source, R.id.ll_has_no_address, "field 'llHasNoAddress'");
        target.llHasNoAddress = finder.castView(view, R.id.ll_has_no_address, "field 'llHasNoAddress'");
        // ll_address is both a stored field and a click source, so the view found here is kept in
        // llAddress and also gets a listener.
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        // Each clickable view gets its own listener instance, built with this binder and the
        // target activity.
        view.setOnClickListener(
                new VerifyGoodsOrderAddressClick(this, target)
        );
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
        target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
        target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
        view.setOnClickListener(
                new VerifyGoodsOrderIntegralClick(this, target)
        );
        view = finder.findRequiredView(source, R.id.tv_pea_num, "field 'tvPeaNum'");
        target.tvPeaNum = finder.castView(view, R.id.tv_pea_num, "field 'tvPeaNum'");
        // The next four ids are looked up only to attach listeners. No field keeps them, so unbind
        // has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
        view.setOnClickListener(
                new VerifyGoodsOrderAddAddressClick(this, target)
        );
        view = finder.findRequiredView(source, R.id.tv_submit_order, "method 'onClick'");
        view.setOnClickListener(
                new VerifyGoodsOrderSubmitClick(this, target)
        );
        view = finder.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
        view.setOnClickListener(
                new VerifyGoodsOrderCouponClick(this, target)
        );
        view = finder.findRequiredView(source, R.id.ll_delivery_method, "method 'onClick'");
        view.setOnClickListener(
                new VerifyGoodsOrderDeliveryClick(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, in the same order. Only the field
        // references are dropped; the listeners set in bind stay attached to their views.
        target.tvTotalPrice = null;
        target.tvGoodsTotalNum = null;
        target.tvIntegral = null;
        target.cbIntegral = null;
        target.tvStoreName = null;
        target.orderView = null;
        target.tvDeliveryMethod = null;
        target.tvCoupon = null;
        target.edtMessage = null;
        target.llHasNoAddress = null;
        target.llAddress = null;
        target.tvUserName = null;
        target.tvPhoneNum = null;
        target.tvAddress = null;
        target.llIntegral = null;
        target.tvPeaNum = null;
    }
}
