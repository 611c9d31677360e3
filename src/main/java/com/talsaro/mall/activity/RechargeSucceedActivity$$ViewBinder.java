/*
 * Looks up the eight views of the recharge result screen, stores each in the matching field of a
 * RechargeSucceedActivity, and clears those fields again on unbind. Each view is found by its
 * resource id and cast to the field's declared type. The quoted description names the field in the
 * error ButterKnife raises when the view is missing or has the wrong type. unbind has to mirror
 * bind field for field, so that no view reference outlives the screen.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.TitleView;

public class RechargeSucceedActivity$$ViewBinder<T extends RechargeSucceedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field for later code. The single view local is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.repay_success, "field 'repaySuccess'");
    target.repaySuccess = finder.castView(view, R.id.repay_success, "field 'repaySuccess'");
    view = finder.findRequiredView(source, R.id.tv_recharge_entry_money, "field 'tvRechargeEntryMoney'");
    target.tvRechargeEntryMoney = finder.castView(view, R.id.tv_recharge_entry_money, "field 'tvRechargeEntryMoney'");
    view = finder.findRequiredView(source, R.id.tv_recharge_details_type, "field 'tvRechargeDetailsType'");
    target.tvRechargeDetailsType = finder.castView(view, R.id.tv_recharge_details_type, "field 'tvRechargeDetailsType'");
    view = finder.findRequiredView(source, R.id.tv_recharge_time, "field 'tvRechargeTime'");
    target.tvRechargeTime = finder.castView(view, R.id.tv_recharge_time, "field 'tvRechargeTime'");
    view = finder.findRequiredView(source, R.id.tv_recharge_transaction_number, "field 'tvRechargeTransactionNumber'");
    target.tvRechargeTransactionNumber = finder.castView(view, R.id.tv_recharge_transaction_number, "field 'tvRechargeTransactionNumber'");
    view = finder.findRequiredView(source, R.id.tv_recharge_account_balance, "field 'tvRechargeAccountBalance'");
    target.tvRechargeAccountBalance = finder.castView(view, R.id.tv_recharge_account_balance, "field 'tvRechargeAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_recharge_hint, "field 'tvRechargeHint'");
    target.tvRechargeHint = finder.castView(view, R.id.tv_recharge_hint, "field 'tvRechargeHint'");
  }

  /**
   * Nulls every field that bind set; a field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.repaySuccess = null;
    target.tvRechargeEntryMoney = null;
    target.tvRechargeDetailsType = null;
    target.tvRechargeTime = null;
    target.tvRechargeTransactionNumber = null;
    target.tvRechargeAccountBalance = null;
    target.tvRechargeHint = null;
  }
}
