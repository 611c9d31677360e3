/*
 * Binds PackageActivity's account, pea hint and pea count texts by id. It attaches a separate
 * click listener to each of eight action texts: recharge, withdraw, buy, cash, account detail,
 * freeze pea, generalize and order. These eight views are looked up only to receive their
 * listeners and are not stored on the target.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class PackageActivity$$ViewBinder<T extends PackageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_pea_hint, "field 'tvPeaHint'");
    target.tvPeaHint = finder.castView(view, R.id.tv_pea_hint, "field 'tvPeaHint'");
    view = finder.findRequiredView(source, R.id.tv_pea_num, "field 'tvPeaNum'");
    target.tvPeaNum = finder.castView(view, R.id.tv_pea_num, "field 'tvPeaNum'");
    // This is a required lookup, so a layout missing any of these ids makes bind throw, with
    // "method 'onClick'" in the message.
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    view.setOnClickListener(
      new PackageRechargeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view.setOnClickListener(
      new PackageWithdrawClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view.setOnClickListener(
      new PackageBuyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_cash, "method 'onClick'");
    view.setOnClickListener(
      new PackageCashClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_account_detail, "method 'onClick'");
    view.setOnClickListener(
      new PackageAccountDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_freeze_pea, "method 'onClick'");
    view.setOnClickListener(
      new PackageFreezePeaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_generalize, "method 'onClick'");
    view.setOnClickListener(
      new PackageGeneralizeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    view.setOnClickListener(
      new PackageOrderClickListener(this, target));
  }

  /**
   * Only the three stored fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvAccount = null;
    target.tvPeaHint = null;
    target.tvPeaNum = null;
  }
}
