/*
 * Fills the six view fields of a GoodsEvaluateAdapter.ViewHolder, which holds one review row. Each
 * line in bind asks the Finder for a required view by id, casts it to the field's declared type,
 * and names the field in the error raised when the id is missing. unbind nulls the same six
 * fields, so the holder stops referring to the views.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

public class GoodsEvaluateAdapter$ViewHolder$$ViewBinder<T extends GoodsEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.ivHeadPortrait = finder.castView((View) finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'"), R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvEvaluate = finder.castView((View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'"), R.id.tv_evaluate, "field 'tvEvaluate'");
    target.flowImage = finder.castView((View) finder.findRequiredView(source, R.id.flow_image, "field 'flowImage'"), R.id.flow_image, "field 'flowImage'");
    // The line field is found under the id R.id.line, and the view there must be a LineView for
    // the cast to fit.
    target.line = finder.castView((View) finder.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvEvaluate = null;
    target.flowImage = null;
    target.line = null;
  }
}
