/*
 * Fills a spec-row holder's two view fields from its inflated item view, then clears them again.
 * Bind must run before the fields are read, and after unbind both fields are null.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.flowlayout.CheckedTextViewFlowLayout;

public class GoodsSpecAdapter$TagViewHolder$$ViewBinder<T extends GoodsSpecAdapter.TagViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is found and cast under the same id, and the quoted field name labels it if the
    // lookup fails.
    target.tvTagName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tag_name, "field 'tvTagName'"), R.id.tv_tag_name, "field 'tvTagName'");
    target.tagFlow = (CheckedTextViewFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.tag_flow, "field 'tagFlow'"), R.id.tag_flow, "field 'tagFlow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the holder's references to the row views.
    target.tvTagName = null;
    target.tagFlow = null;
  }
}
