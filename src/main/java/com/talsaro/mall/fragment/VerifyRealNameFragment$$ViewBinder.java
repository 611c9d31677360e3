/*
 * Binds the name field, the ID-card field and the verify button of the real-name layout into the
 * fragment, each of which must exist. Verify-button clicks go through VerifyRealNameClickListener,
 * and unbind drops the three references.
 */
package com.talsaro.mall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class VerifyRealNameFragment$$ViewBinder<T extends VerifyRealNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtTxt_name, "field 'edtTxtName'");
    target.edtTxtName = finder.castView(view, R.id.edtTxt_name, "field 'edtTxtName'");
    view = finder.findRequiredView(source, R.id.edtTxt_card_num, "field 'edtTxtCardNum'");
    target.edtTxtCardNum = finder.castView(view, R.id.edtTxt_card_num, "field 'edtTxtCardNum'");
    // The verify button is both a bound field and the click target, so the listener is attached to
    // the same view found here.
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onClick'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    view.setOnClickListener(
      new VerifyRealNameClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.edtTxtName = null;
    target.edtTxtCardNum = null;
    target.btnVerify = null;
  }
}
