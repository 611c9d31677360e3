/*
 * Binds EditNickNameActivity's nickname input and submit button by id and attaches a click
 * listener to the button; unbind clears both fields. findRequiredView fails with the given
 * description if either id is missing from the layout.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;

public class EditNickNameActivity$$ViewBinder<T extends EditNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_nick_name, "field 'edtNickName'");
    target.edtNickName = finder.castView(view, R.id.edt_nick_name, "field 'edtNickName'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // Only the submit button is clickable, and its listener is built from this binder and the
    // target activity.
    view.setOnClickListener(new EditNickNameClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.edtNickName = null;
    target.btnSubmit = null;
  }
}
