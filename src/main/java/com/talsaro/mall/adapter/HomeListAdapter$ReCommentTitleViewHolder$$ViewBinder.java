/*
 * Attaches the section-title holder's label and clickable row to their layout ids with
 * findRequiredView and castView, and nulls both fields in unbind.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class HomeListAdapter$ReCommentTitleViewHolder$$ViewBinder<T extends HomeListAdapter.ReCommentTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required; a layout without either id fails here rather than later in
   * onBindViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_recommend_name, "field 'tvRecommendName'");
    target.tvRecommendName = finder.castView(view, R.id.tv_recommend_name, "field 'tvRecommendName'");
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
    target.llRecommend = finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
  }

  @Override public void unbind(T target) {
    target.tvRecommendName = null;
    target.llRecommend = null;
  }
}
