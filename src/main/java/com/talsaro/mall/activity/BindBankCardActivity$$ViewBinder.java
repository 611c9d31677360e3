/*
 * Binds the bind-card layout's radio group to the activity's radioGroup field by id, throwing if
 * the id is missing, and sets the field back to null on unbind.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
  }

  @Override public void unbind(T target) {
    target.radioGroup = null;
  }
}
