/*
 * Looks up the bank list RecyclerView by id in the given source, casts it and stores it on
 * ChooseBankCardActivity; unbind clears that reference again.
 */
package com.talsaro.mall.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ChooseBankCardActivity$$ViewBinder<T extends ChooseBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.choose_bank_recycler, "field 'chooseBankRecycler'");
    target.chooseBankRecycler = finder.castView(view, R.id.choose_bank_recycler, "field 'chooseBankRecycler'");
  }

  @Override public void unbind(T target) {
    target.chooseBankRecycler = null;
  }
}
