/*
 * Attaches the category-floor holder's name text and its five image views to their layout ids, and
 * clears them again. bind pairs findRequiredView with castView for each field, and unbind nulls
 * all six fields. The ids must match the @Bind annotations on HomeListAdapter.ClassifyViewHolder.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class HomeListAdapter$ClassifyViewHolder$$ViewBinder<T extends HomeListAdapter.ClassifyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The five image ids are bound in order one to five; the adapter loads the large floor image
   * into the first and up to four goods images into the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classify_name, "field 'tvClassifyName'");
    target.tvClassifyName = finder.castView(view, R.id.tv_classify_name, "field 'tvClassifyName'");
    view = finder.findRequiredView(source, R.id.iv_goods_one, "field 'ivGoodsOne'");
    target.ivGoodsOne = finder.castView(view, R.id.iv_goods_one, "field 'ivGoodsOne'");
    view = finder.findRequiredView(source, R.id.iv_goods_two, "field 'ivGoodsTwo'");
    target.ivGoodsTwo = finder.castView(view, R.id.iv_goods_two, "field 'ivGoodsTwo'");
    view = finder.findRequiredView(source, R.id.iv_goods_three, "field 'ivGoodsThree'");
    target.ivGoodsThree = finder.castView(view, R.id.iv_goods_three, "field 'ivGoodsThree'");
    view = finder.findRequiredView(source, R.id.iv_goods_four, "field 'ivGoodsFour'");
    target.ivGoodsFour = finder.castView(view, R.id.iv_goods_four, "field 'ivGoodsFour'");
    view = finder.findRequiredView(source, R.id.iv_goods_five, "field 'ivGoodsFive'");
    target.ivGoodsFive = finder.castView(view, R.id.iv_goods_five, "field 'ivGoodsFive'");
  }

  /**
   * Clears the six fields set in bind, releasing the holder's references to its views.
   */
  @Override public void unbind(T target) {
    target.tvClassifyName = null;
    target.ivGoodsOne = null;
    target.ivGoodsTwo = null;
    target.ivGoodsThree = null;
    target.ivGoodsFour = null;
    target.ivGoodsFive = null;
  }
}
