/*
 * Connects an OrderViewHolder's number, time and bean-count fields to the views in its row. bind
 * finds each view by id under source and casts it to the field's type, and unbind clears the three
 * fields to null.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class OrderCommissionAdapter$OrderViewHolder$$ViewBinder<T extends OrderCommissionAdapter.OrderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field name labels the error ButterKnife raises if tv_num is absent from the row.
    target.tvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvPeaNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_pea_num, "field 'tvPeaNum'"), R.id.tv_pea_num, "field 'tvPeaNum'");
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvTime = null;
    target.tvPeaNum = null;
  }
}
