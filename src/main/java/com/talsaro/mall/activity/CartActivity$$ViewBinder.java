/*
 * Binds the cart layout's views to the activity's fields by id: the totals texts, settle button,
 * bottom bar, refresh layout and expandable goods list. Unbind sets all of them to null.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class CartActivity$$ViewBinder<T extends CartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'eplvGoodsList'");
    // castView throws if the view under swipe_target is not an ExpandableListView.
    target.eplvGoodsList = finder.castView(view, R.id.swipe_target, "field 'eplvGoodsList'");
    view = finder.findRequiredView(source, R.id.tv_settle_accounts, "field 'tvSettleAccounts'");
    target.tvSettleAccounts = finder.castView(view, R.id.tv_settle_accounts, "field 'tvSettleAccounts'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.tv_pea_num, "field 'tvPeaNum'");
    target.tvPeaNum = finder.castView(view, R.id.tv_pea_num, "field 'tvPeaNum'");
  }

  /**
   * After unbind all six fields are null, so the activity must not touch these views again.
   */
  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.mRefresh = null;
    target.eplvGoodsList = null;
    target.tvSettleAccounts = null;
    target.rlBottom = null;
    target.tvPeaNum = null;
  }
}
