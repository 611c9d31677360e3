/*
 * Finds the four views of the phone-verification layout, each of which must exist, and stores them
 * in the fragment's fields. It attaches debounced click relays to the resend text and the confirm
 * button. unbind nulls the fields again.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class VerifyPhoneFragment$$ViewBinder<T extends VerifyPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_verify_phone_hint, "field 'tvVerifyPhoneHint'");
    target.tvVerifyPhoneHint = finder.castView(view, R.id.tv_verify_phone_hint, "field 'tvVerifyPhoneHint'");
    view = finder.findRequiredView(source, R.id.edtTxt_code, "field 'edtTxtCode'");
    target.edtTxtCode = finder.castView(view, R.id.edtTxt_code, "field 'edtTxtCode'");
    // The description names both the field and onClick because this view is also a click target.
    view = finder.findRequiredView(source, R.id.tv_reGet, "field 'tvReGet' and method 'onClick'");
    target.tvReGet = finder.castView(view, R.id.tv_reGet, "field 'tvReGet'");
    view.setOnClickListener(
      new VerifyPhoneClickListener1(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new VerifyPhoneClickListener2(this, target)
    );
  }

  /**
   * The click listeners stay on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvVerifyPhoneHint = null;
    target.edtTxtCode = null;
    target.tvReGet = null;
    target.btnConfirm = null;
  }
}
