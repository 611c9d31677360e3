/*
 * Wires the two reply views of BindPhoneFragment's layout to click listeners built from this
 * binder and the fragment; bind must run after the fragment's view tree exists.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class BindPhoneFragment$$ViewBinder<T extends BindPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so both reply views
    // must be present in the layout.
    view = finder.findRequiredView(source, R.id.tv_receive_msg_yes, "method 'onClick'");
    view.setOnClickListener(new BindPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_receive_msg_no, "method 'onClick'");
    view.setOnClickListener(new BindPhoneSecondClickListener(this, target));
  }

  /**
   * Nothing is cleared here because this binder stores no view fields on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
