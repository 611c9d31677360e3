/*
 * Binds a GoodsParamsAdapter.ParamsViewHolder: the name and value TextViews, and the divider. The
 * divider is found under R.id.view_line but stored in the field line and cast to that field's
 * DashedLine type. A missing id fails with the quoted field name, and unbind nulls all three
 * fields.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.DashedLine;

public class GoodsParamsAdapter$ParamsViewHolder$$ViewBinder<T extends GoodsParamsAdapter.ParamsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.tvParamsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_params_name, "field 'tvParamsName'"), R.id.tv_params_name, "field 'tvParamsName'");
    target.tvParamsInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_params_info, "field 'tvParamsInfo'"), R.id.tv_params_info, "field 'tvParamsInfo'");
    target.line = finder.castView((View) finder.findRequiredView(source, R.id.view_line, "field 'line'"), R.id.view_line, "field 'line'");
  }

  @Override
  public void unbind(T target) {
    target.tvParamsName = null;
    target.tvParamsInfo = null;
    target.line = null;
  }
}
