/*
 * Binds RechargeActivity's amount field and recharge button from the given source and routes the
 * button's clicks through RechargeClickListener. unbind nulls both fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    ((T) target).etRechargeNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_recharge_number, "field 'etRechargeNumber'"), R.id.et_recharge_number, "field 'etRechargeNumber'"
    );
    View view;
    // The description names both the field and the click method because one view serves both.
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    ((T) target).tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'"
    );
    view.setOnClickListener(
      new RechargeClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.etRechargeNumber = null;
    target.tvRecharge = null;
  }
}
