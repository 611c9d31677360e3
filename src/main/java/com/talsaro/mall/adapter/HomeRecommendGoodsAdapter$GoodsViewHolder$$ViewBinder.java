/*
 * Connects a GoodsViewHolder's four view fields to the views in its row through ButterKnife. bind
 * finds each view by id under source, casts it to the field's type and stores it in the field.
 * unbind sets the same four fields back to null.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class HomeRecommendGoodsAdapter$GoodsViewHolder$$ViewBinder<T extends HomeRecommendGoodsAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // the row, so a layout without iv_goods fails at bind time.
    target.ivGoods = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'"), R.id.iv_goods, "field 'ivGoods'");
    target.tvGoods = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'"), R.id.tv_goods, "field 'tvGoods'");
    target.tvStorePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_store_price, "field 'tvStorePrice'"), R.id.tv_store_price, "field 'tvStorePrice'");
    target.tvMarkPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_mark_price, "field 'tvMarkPrice'"), R.id.tv_mark_price, "field 'tvMarkPrice'");
  }

  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvStorePrice = null;
    target.tvMarkPrice = null;
  }
}
