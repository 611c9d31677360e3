/*
 * Attaches the goods-card holder's image, name and two price views to their layout ids, and nulls
 * them in unbind. The card is used for both the hot-sell and the recommend lists, so these four
 * fields are the full set the adapter fills per product.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class HomeListAdapter$ReCommentViewHolder$$ViewBinder<T extends HomeListAdapter.ReCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in the card's item view and cast to the field's type; both price fields
   * are plain text views, and the strike-through on the market price is applied later by the
   * adapter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.iv_goods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_store_price, "field 'tvStorePrice'");
    target.tvStorePrice = finder.castView(view, R.id.tv_store_price, "field 'tvStorePrice'");
    view = finder.findRequiredView(source, R.id.tv_mark_price, "field 'tvMarkPrice'");
    target.tvMarkPrice = finder.castView(view, R.id.tv_mark_price, "field 'tvMarkPrice'");
  }

  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvStorePrice = null;
    target.tvMarkPrice = null;
  }
}
