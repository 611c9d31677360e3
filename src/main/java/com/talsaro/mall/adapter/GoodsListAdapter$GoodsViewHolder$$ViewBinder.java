/*
 * Binds the four views of one goods list row onto a GoodsListAdapter.GoodsViewHolder. bind looks
 * up each required view by id through the Finder, casts it to the field's type, and reports the
 * field name if the view is missing. unbind sets all four fields back to null.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class GoodsListAdapter$GoodsViewHolder$$ViewBinder<T extends GoodsListAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.tvNewPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'"), R.id.tv_new_price, "field 'tvNewPrice'");
    target.tvOldPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'"), R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'");
    target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
  }

  @Override
  public void unbind(T target) {
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.tvGoodsName = null;
    target.ivLogo = null;
  }
}
