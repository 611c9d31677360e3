/*
 * Fills GoodsParamsFragment's two @Bind fields from its layout in bind, and nulls them in unbind,
 * which ButterKnife.unbind calls from onDestroyView.
 */
package com.talsaro.mall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class GoodsParamsFragment$$ViewBinder<T extends com.talsaro.mall.fragment.GoodsParamsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field is named ryParams but comes from the swipe_target id, so the layout must give that
    // id to a RecyclerView or bind fails.
    target.ryParams = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'ryParams'"), R.id.swipe_target, "field 'ryParams'");
    target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
  }

  @Override public void unbind(T target) {
    target.ryParams = null;
    target.tvHint = null;
  }
}
