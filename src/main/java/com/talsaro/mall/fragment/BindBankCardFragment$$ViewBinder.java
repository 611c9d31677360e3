/*
 * Binds fifteen form views of a BindBankCardFragment and attaches click listeners to three of
 * them. Each findRequiredView carries a description naming the field and, for clickable views, the
 * method onClick; ButterKnife uses this description in its error if the view is missing.
 * ll_select_bank_name gets a listener but no field, so unbind has nothing to clear for it.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class BindBankCardFragment$$ViewBinder<T extends BindBankCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_card_user_name, "field 'etCardUserName'");
    target.etCardUserName = finder.castView(view, R.id.edt_card_user_name, "field 'etCardUserName'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'");
    target.etBankCardNum = finder.castView(view, R.id.et_bank_card_num, "field 'etBankCardNum'");
    view = finder.findRequiredView(source, R.id.et_open_bank, "field 'etOpenBank'");
    target.etOpenBank = finder.castView(view, R.id.et_open_bank, "field 'etOpenBank'");
    // tv_confirm is both a field and a click target, so the view is cast into the field and then
    // given a BindBankCardClickListener that holds this binder and the target.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new BindBankCardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_id_card_num, "field 'etIdCardNum'");
    target.etIdCardNum = finder.castView(view, R.id.et_id_card_num, "field 'etIdCardNum'");
    view = finder.findRequiredView(source, R.id.ll_open_bank, "field 'llOpenBank'");
    target.llOpenBank = finder.castView(view, R.id.ll_open_bank, "field 'llOpenBank'");
    view = finder.findRequiredView(source, R.id.line_limit_time, "field 'lineLimitTime'");
    target.lineLimitTime = finder.castView(view, R.id.line_limit_time, "field 'lineLimitTime'");
    view = finder.findRequiredView(source, R.id.tv_bank_limit_time, "field 'tvBankLimitTime'");
    target.tvBankLimitTime = finder.castView(view, R.id.tv_bank_limit_time, "field 'tvBankLimitTime'");
    // ll_limit_time is handled the same way as tv_confirm, but its listener is
    // BindBankCardSecondClickListener.
    view = finder.findRequiredView(source, R.id.ll_limit_time, "field 'llLimitTime' and method 'onClick'");
    target.llLimitTime = finder.castView(view, R.id.ll_limit_time, "field 'llLimitTime'");
    view.setOnClickListener(new BindBankCardSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.line_safety_num, "field 'lineSafetyNum'");
    target.lineSafetyNum = finder.castView(view, R.id.line_safety_num, "field 'lineSafetyNum'");
    view = finder.findRequiredView(source, R.id.et_bank_safety_num, "field 'etBankSafetyNum'");
    target.etBankSafetyNum = finder.castView(view, R.id.et_bank_safety_num, "field 'etBankSafetyNum'");
    view = finder.findRequiredView(source, R.id.ll_safety_num, "field 'llSafetyNum'");
    target.llSafetyNum = finder.castView(view, R.id.ll_safety_num, "field 'llSafetyNum'");
    view = finder.findRequiredView(source, R.id.line_open_bank, "field 'lineOpenBank'");
    target.lineOpenBank = finder.castView(view, R.id.line_open_bank, "field 'lineOpenBank'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'");
    target.etPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'etPhoneNum'");
    // Only a listener is attached here, so a missing view fails with the "method 'onClick'"
    // description alone.
    view = finder.findRequiredView(source, R.id.ll_select_bank_name, "method 'onClick'");
    view.setOnClickListener(new BindBankCardThirdClickListener(this, target));
  }

  /**
   * Clears all fifteen fields; the listeners attached in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.etCardUserName = null;
    target.tvBankName = null;
    target.etBankCardNum = null;
    target.etOpenBank = null;
    target.tvConfirm = null;
    target.etIdCardNum = null;
    target.llOpenBank = null;
    target.lineLimitTime = null;
    target.tvBankLimitTime = null;
    target.llLimitTime = null;
    target.lineSafetyNum = null;
    target.etBankSafetyNum = null;
    target.llSafetyNum = null;
    target.lineOpenBank = null;
    target.etPhoneNum = null;
  }
}
