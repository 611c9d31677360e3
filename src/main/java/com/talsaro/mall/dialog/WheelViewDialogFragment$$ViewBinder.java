/*
 * Binds the title, right button and wheel of WheelViewDialogFragment into its fields. The right
 * button is both stored and given a WheelViewClickListener, so its click reaches the fragment's
 * onClick. unbind clears all three fields.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class WheelViewDialogFragment$$ViewBinder<T extends WheelViewDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One lookup serves both the field and the click listener, so the error text names both.
    view = finder.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_btn, "field 'tvRightTitle'");
    view.setOnClickListener(
      new WheelViewClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.wheel_view, "field 'wheelView'");
    target.wheelView = finder.castView(view, R.id.wheel_view, "field 'wheelView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.wheelView = null;
  }
}
