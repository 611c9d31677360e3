/*
 * Finds the goods image and goods name views of a category row by id, then casts them and stores
 * them in ClassifyGoodsAdapter.MenuViewHolder; unbind sets both back to null. Both ids are
 * required, so a missing one fails in bind.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ClassifyGoodsAdapter$MenuViewHolder$$ViewBinder<T extends ClassifyGoodsAdapter.MenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised if this view cannot be found or cast.
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
  }

  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoodsName = null;
  }
}
