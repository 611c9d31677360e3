/*
 * Wires the three child views of the rating header row onto a GoodsEvaluateAdapter.TagViewHolder.
 * bind looks up each view by id in the source through the ButterKnife Finder and casts it to the
 * field's type, failing with the quoted field name if a required view is absent. unbind clears the
 * same three fields.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.EvaluateView;
import com.talsaro.mall.view.StarLayout;

public class GoodsEvaluateAdapter$TagViewHolder$$ViewBinder<T extends GoodsEvaluateAdapter.TagViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.starLayout = finder.castView((View) finder.findRequiredView(source, R.id.star_layout, "field 'starLayout'"), R.id.star_layout, "field 'starLayout'");
    target.tvEvaluate = finder.castView((View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'"), R.id.tv_evaluate, "field 'tvEvaluate'");
    target.evaluateView = finder.castView((View) finder.findRequiredView(source, R.id.evaluate_view, "field 'evaluateView'"), R.id.evaluate_view, "field 'evaluateView'");
  }

  @Override
  public void unbind(T target) {
    target.starLayout = null;
    target.tvEvaluate = null;
    target.evaluateView = null;
  }
}
