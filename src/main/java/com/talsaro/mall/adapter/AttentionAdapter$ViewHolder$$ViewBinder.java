/*
 * Looks up each view that AttentionAdapter.ViewHolder needs in an inflated attention row, casts it
 * and stores it in the holder's field, and unbind clears those fields again. bind must run before
 * any holder field is read. Every lookup is required, so a row layout missing any of the eight ids
 * fails in bind instead of leaving a field null.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.LineView;

public class AttentionAdapter$ViewHolder$$ViewBinder<T extends AttentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id under source and casts it to the field's declared type; the
    // quoted field name only labels the error raised when the id is absent or the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn'");
    target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
    view = finder.findRequiredView(source, R.id.item_left, "field 'itemLeft'");
    target.itemLeft = finder.castView(view, R.id.item_left, "field 'itemLeft'");
    view = finder.findRequiredView(source, R.id.item_right, "field 'itemRight'");
    target.itemRight = finder.castView(view, R.id.item_right, "field 'itemRight'");
    view = finder.findRequiredView(source, R.id.tv_hui_pea, "field 'tvHuiPea'");
    target.tvHuiPea = finder.castView(view, R.id.tv_hui_pea, "field 'tvHuiPea'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
  }

  @Override public void unbind(T target) {
    // This reverses bind field by field, so any field read after this call gives null.
    target.ivImg = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvBtn = null;
    target.itemLeft = null;
    target.itemRight = null;
    target.tvHuiPea = null;
    target.line = null;
  }
}
