/*
 * Connects BuyGoodsDialogFragment to its inflated layout. bind looks up six required views by id
 * and stores them in the fragment's fields, then gives the close and confirm buttons click
 * listeners that hold the fragment. unbind clears the fields again.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class BuyGoodsDialogFragment$$ViewBinder<T extends BuyGoodsDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so a
    // layout that drops one of these views breaks here rather than at first use.
    view = finder.findRequiredView(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'");
    target.ivGoodsLogo = finder.castView(view, R.id.iv_goods_logo, "field 'ivGoodsLogo'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goodsNum'");
    target.goodsNum = finder.castView(view, R.id.goods_num, "field 'goodsNum'");
    view = finder.findRequiredView(source, R.id.ry_spec, "field 'rySpec'");
    target.rySpec = finder.castView(view, R.id.ry_spec, "field 'rySpec'");
    // Each button gets its own listener object, and the fragment's onClick tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.imgBtn_delete, "method 'onClick'");
    view.setOnClickListener(
      new BuyGoodsFirstClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view.setOnClickListener(
      new BuyGoodsSecondClickListener(this, target)
    );
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvStock = null;
    target.goodsNum = null;
    target.rySpec = null;
  }
}
