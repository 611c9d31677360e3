/*
 * Wires OrderDetailActivity's view fields and its click handler to the inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each required view by resource id, casts it to
 * the field's declared type and stores it on the target. Four of those views also get a debouncing
 * click listener that forwards to target.onClick, matching the ids in that method's @OnClick list.
 * unbind nulls every field that bind set, so the two methods must always list the same fields; the
 * activity calls ButterKnife.bind in onCreate and ButterKnife.unbind in onDestroy.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;

/**
 * Generic over the activity type so subclasses of OrderDetailActivity can reuse it; every field it
 * writes is package-private on the activity, which is why this binder sits in the same package.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.talsaro.mall.activity.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView or setOnClickListener must follow its
    // own findRequiredView before the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent, so every id listed here must exist in the layout set by setContentView; castView
    // then converts the view to the field's type, here TextView.
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.order_detail_tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.order_detail_tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_name_and_mobile, "field 'tvOrderNameAndMobile'");
    target.tvOrderNameAndMobile = finder.castView(view, R.id.order_detail_tv_order_name_and_mobile, "field 'tvOrderNameAndMobile'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.order_detail_tv_order_address, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.order_detail_tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_disbursements, "field 'tvDisbursements'");
    target.tvDisbursements = finder.castView(view, R.id.order_detail_tv_disbursements, "field 'tvDisbursements'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_disbursements_money, "field 'tvDisbursementsMoney'");
    target.tvDisbursementsMoney = finder.castView(view, R.id.order_detail_tv_disbursements_money, "field 'tvDisbursementsMoney'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_confirm_time, "field 'tvConfirmTime'");
    target.tvConfirmTime = finder.castView(view, R.id.order_detail_tv_confirm_time, "field 'tvConfirmTime'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_payment_time, "field 'tvPaymentTime'");
    target.tvPaymentTime = finder.castView(view, R.id.order_detail_tv_payment_time, "field 'tvPaymentTime'");
    // The description names both the field and 'onClick' because this view serves both; tvDelete,
    // relativeLogistics and relativeRefundInfo below follow the same pattern.
    view = finder.findRequiredView(source, R.id.order_detail_tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.order_detail_tv_confirm, "field 'tvConfirm'");
    // The tapped view itself is passed on as p0, and onClick compares it against the bound fields
    // to choose an action. DebouncingOnClickListener drops repeated taps in quick succession, and
    // onClick adds its own ClickUtil check on top.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.order_detail_tv_delete, "field 'tvDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_relative_logistics, "field 'relativeLogistics' and method 'onClick'");
    target.relativeLogistics = finder.castView(view, R.id.order_detail_relative_logistics, "field 'relativeLogistics'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on most views are only stored; apart from relativeRefundInfo none of them gets a
    // listener here.
    view = finder.findRequiredView(source, R.id.order_detail_linear_bottom, "field 'orderDetailLinearBottom'");
    target.orderDetailLinearBottom = finder.castView(view, R.id.order_detail_linear_bottom, "field 'orderDetailLinearBottom'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.order_detail_tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.order_detail_tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_shipping_fee, "field 'tvShippingFee'");
    target.tvShippingFee = finder.castView(view, R.id.order_detail_tv_shipping_fee, "field 'tvShippingFee'");
    view = finder.findRequiredView(source, R.id.order_detail_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_detail_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.order_detail_relative_user_info, "field 'relativeUserInfo'");
    target.relativeUserInfo = finder.castView(view, R.id.order_detail_relative_user_info, "field 'relativeUserInfo'");
    view = finder.findRequiredView(source, R.id.order_detail_tv_logistics, "field 'tvLogistics'");
    target.tvLogistics = finder.castView(view, R.id.order_detail_tv_logistics, "field 'tvLogistics'");
    view = finder.findRequiredView(source, R.id.order_detail_relative_refund_info, "field 'relativeRefundInfo' and method 'onClick'");
    target.relativeRefundInfo = finder.castView(view, R.id.order_detail_relative_refund_info, "field 'relativeRefundInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_award_pea_num, "field 'tvAwardPeaNum'");
    target.tvAwardPeaNum = finder.castView(view, R.id.tv_award_pea_num, "field 'tvAwardPeaNum'");
    view = finder.findRequiredView(source, R.id.tv_award_pea_time, "field 'tvAwardPeaTime'");
    target.tvAwardPeaTime = finder.castView(view, R.id.tv_award_pea_time, "field 'tvAwardPeaTime'");
    view = finder.findRequiredView(source, R.id.tv_freeze_pea_num, "field 'tvFreezePeaNum'");
    target.tvFreezePeaNum = finder.castView(view, R.id.tv_freeze_pea_num, "field 'tvFreezePeaNum'");
    view = finder.findRequiredView(source, R.id.tv_freeze_pea_time, "field 'tvFreezePeaTime'");
    target.tvFreezePeaTime = finder.castView(view, R.id.tv_freeze_pea_time, "field 'tvFreezePeaTime'");
    // tv_apply_after and tv_check_wuliu are bound without listeners; bindOrderDetail attaches
    // their click listeners at runtime, and only for certain order statuses.
    view = finder.findRequiredView(source, R.id.tv_apply_after, "field 'tv_apply_after'");
    target.tv_apply_after = finder.castView(view, R.id.tv_apply_after, "field 'tv_apply_after'");
    view = finder.findRequiredView(source, R.id.tv_check_wuliu, "field 'tv_check_wuliu'");
    target.tv_check_wuliu = finder.castView(view, R.id.tv_check_wuliu, "field 'tv_check_wuliu'");
  }

  /**
   * Only clears the activity's references and detaches no listeners; after this runs, any code in
   * the activity that touches a bound field will hit null.
   */
  @Override public void unbind(
    T target
  ) {
    // Each field set in bind is nulled here in the same order; a field added to bind without a
    // matching line here would stay referenced after unbind.
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.tvOrderNameAndMobile = null;
    target.tvOrderAddress = null;
    target.tvOrderName = null;
    target.tvDisbursements = null;
    target.tvDisbursementsMoney = null;
    target.tvConfirmTime = null;
    target.tvPaymentTime = null;
    target.tvConfirm = null;
    target.tvDelete = null;
    target.relativeLogistics = null;
    target.orderDetailLinearBottom = null;
    target.tvTotalMoney = null;
    target.tvCoupon = null;
    target.tvShippingFee = null;
    target.recyclerView = null;
    target.relativeUserInfo = null;
    target.tvLogistics = null;
    target.relativeRefundInfo = null;
    target.tvAwardPeaNum = null;
    target.tvAwardPeaTime = null;
    target.tvFreezePeaNum = null;
    target.tvFreezePeaTime = null;
    target.tv_apply_after = null;
    target.tv_check_wuliu = null;
  }
}
