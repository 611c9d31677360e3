/*
 * Wires OrderRefundActivity's refund-detail views. bind looks up each view by id in source, casts
 * it to the field's declared type and stores it on the target, and unbind clears the same fields.
 * The target's fields are package-private, so this class must stay in the same package. bind must
 * run after the layout is set, because every lookup is required and throws when its id is missing.
 * unbind releases the views so the activity no longer holds them.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class OrderRefundActivity$$ViewBinder<T extends OrderRefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from source, and the quoted string names
   * the field in that error. castView uses the same string if the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_refund_tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.order_refund_tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_return_account, "field 'tvReturnAccount'");
    target.tvReturnAccount = finder.castView(view, R.id.order_refund_tv_return_account, "field 'tvReturnAccount'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.order_refund_tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_account_time, "field 'tvAccountTime'");
    target.tvAccountTime = finder.castView(view, R.id.order_refund_tv_account_time, "field 'tvAccountTime'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_first, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, R.id.order_refund_tv_first, "field 'tvFirst'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.order_refund_tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.order_refund_tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.order_refund_tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.order_refund_tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.order_refund_iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.order_refund_iv_first, "field 'ivFirst'");
    // The three connector lines are kept as plain View, so no cast is done and any view type in
    // the layout is accepted.
    view = finder.findRequiredView(source, R.id.order_refund_view_first, "field 'viewFirst'");
    target.viewFirst = view;
    view = finder.findRequiredView(source, R.id.order_refund_iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.order_refund_iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.order_refund_view_second, "field 'viewSecond'");
    target.viewSecond = view;
    view = finder.findRequiredView(source, R.id.order_refund_iv_three, "field 'ivThree'");
    target.ivThree = finder.castView(view, R.id.order_refund_iv_three, "field 'ivThree'");
    view = finder.findRequiredView(source, R.id.order_refund_view_three, "field 'viewThree'");
    target.viewThree = view;
    view = finder.findRequiredView(source, R.id.order_refund_iv_four, "field 'ivFour'");
    target.ivFour = finder.castView(view, R.id.order_refund_iv_four, "field 'ivFour'");
  }

  @Override public void unbind(T target) {
    // Clears every field set in bind, including the three connector views, in the same order.
    target.tvMoney = null;
    target.tvReturnAccount = null;
    target.tvApplyTime = null;
    target.tvAccountTime = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThree = null;
    target.tvFour = null;
    target.ivFirst = null;
    target.viewFirst = null;
    target.ivSecond = null;
    target.viewSecond = null;
    target.ivThree = null;
    target.viewThree = null;
    target.ivFour = null;
  }
}
