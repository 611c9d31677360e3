/*
 * Binds the phone input and the confirm button of ConfirmPhoneFragment, and sends the button's
 * clicks to a listener built with this binder and the fragment. One required lookup serves both
 * the field and the listener. unbind clears the two fields.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class ConfirmPhoneFragment$$ViewBinder<T extends ConfirmPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtTxt_phone_num, "field 'edtTxtPhoneNum'");
    target.edtTxtPhoneNum = (ClearEditText) finder.castView(view, R.id.edtTxt_phone_num, "field 'edtTxtPhoneNum'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    // The same view found for the field also receives the click listener, so the button id must
    // resolve to a CheckEditTextEmptyButton.
    target.btnConfirm = (CheckEditTextEmptyButton) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new ConfirmPhoneClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.edtTxtPhoneNum = null;
    target.btnConfirm = null;
  }
}
