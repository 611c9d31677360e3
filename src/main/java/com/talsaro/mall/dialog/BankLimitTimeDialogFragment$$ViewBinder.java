/*
 * Connects the card-expiry dialog's views to the fragment's fields. bind finds the title text, the
 * right-hand button, the year wheel and the month wheel in the source view, then casts and stores
 * each one. A debounced click listener on the button calls the fragment's onClick. unbind sets all
 * four fields back to null, so the fragment must not touch them after the view is destroyed.
 */
package com.talsaro.mall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.wheelview.WheelView;

public class BankLimitTimeDialogFragment$$ViewBinder<T extends com.talsaro.mall.dialog.BankLimitTimeDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = finder.<TextView>castView(view, R.id.tv_right_btn, "field 'tvRightTitle'");
    // The listener is attached to the tv_right_btn view found just above, before the lookup moves
    // on to the wheels.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The year and month wheels are bound only as fields and get no listeners here.
    view = finder.findRequiredView(source, R.id.wv_year, "field 'wvYear'");
    target.wvYear = finder.<WheelView>castView(view, R.id.wv_year, "field 'wvYear'");
    view = finder.findRequiredView(source, R.id.wv_month, "field 'wvMonth'");
    target.wvMonth = finder.<WheelView>castView(view, R.id.wv_month, "field 'wvMonth'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.wvYear = null;
    target.wvMonth = null;
  }
}
