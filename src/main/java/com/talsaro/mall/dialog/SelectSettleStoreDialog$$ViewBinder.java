/*
 * Binds the store RecyclerView of SelectSettleStoreDialog into its ryStore field and routes clicks
 * on the close view to its onClick; unbind clears ryStore.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class SelectSettleStoreDialog$$ViewBinder<T extends SelectSettleStoreDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming ryStore if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.ry_store, "field 'ryStore'");
    target.ryStore = finder.castView(view, R.id.ry_store, "field 'ryStore'");
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view.setOnClickListener(
      new SelectSettleStoreClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.ryStore = null;
  }
}
