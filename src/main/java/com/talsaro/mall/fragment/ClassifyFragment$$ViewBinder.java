/*
 * Binds the menu and goods lists of ClassifyFragment, and routes clicks on the search view to a
 * listener built with this binder and the fragment. Only the two list fields are cleared on
 * unbind.
 */
package com.talsaro.mall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry_menu, "field 'ryMenu'");
    target.ryMenu = (RecyclerView) finder.castView(view, R.id.ry_menu, "field 'ryMenu'");
    view = finder.findRequiredView(source, R.id.ry_goods, "field 'ryGoods'");
    target.ryGoods = (RecyclerView) finder.castView(view, R.id.ry_goods, "field 'ryGoods'");
    // The search view is looked up only to attach the listener and is not stored on the target.
    view = finder.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view.setOnClickListener(new ClassifyClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.ryMenu = null;
    target.ryGoods = null;
  }
}
