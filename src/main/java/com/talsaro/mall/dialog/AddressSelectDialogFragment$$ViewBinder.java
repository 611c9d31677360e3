/*
 * Connects the address dialog's views to the fragment's fields. bind looks up the title text, the
 * right-hand button and the city picker in the source view, and casts and stores each one. It also
 * puts a debounced click listener on the button that forwards to the fragment's onClick. unbind
 * nulls the same three fields, so they must not be used after the view is gone.
 */
package com.talsaro.mall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CityPickerLayout;

public class AddressSelectDialogFragment$$ViewBinder<T extends com.talsaro.mall.dialog.AddressSelectDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = finder.<TextView>castView(view, R.id.tv_right_btn, "field 'tvRightTitle'");
    // The listener goes on the view just found for tv_right_btn, and every tap goes through the
    // fragment's onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.city_picker, "field 'cityPicker'");
    target.cityPicker = finder.<CityPickerLayout>castView(view, R.id.city_picker, "field 'cityPicker'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.cityPicker = null;
  }
}
