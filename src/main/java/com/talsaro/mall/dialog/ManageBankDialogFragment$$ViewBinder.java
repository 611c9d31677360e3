/*
 * Wires the three option views of ManageBankDialogFragment to separate click listeners that hold
 * the fragment. No views are stored in fields, so unbind has nothing to clear.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ManageBankDialogFragment$$ViewBinder<T extends ManageBankDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the bound method if this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_change_bind, "method 'onClick'");
    view.setOnClickListener(
      new ManageBankFirstClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_cancel_bind, "method 'onClick'");
    view.setOnClickListener(
      new ManageBankSecondClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_option, "method 'onClick'");
    view.setOnClickListener(
      new ManageBankThirdClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
  }
}
