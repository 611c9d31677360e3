/*
 * Finds the menu name text and its surrounding CheckLinearLayout in a category menu row, then
 * casts them and stores them in ClassifyMenuAdapter.MenuViewHolder; unbind nulls both. Both ids
 * are required, so a row lacking either one fails in bind.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckLinearLayout;

public class ClassifyMenuAdapter$MenuViewHolder$$ViewBinder<T extends ClassifyMenuAdapter.MenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears only in the error for a missing or mistyped view.
    view = finder.findRequiredView(source, R.id.tv_menu_name, "field 'tvMenuName'");
    target.tvMenuName = finder.castView(view, R.id.tv_menu_name, "field 'tvMenuName'");
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
  }

  @Override public void unbind(T target) {
    target.tvMenuName = null;
    target.llMenu = null;
  }
}
