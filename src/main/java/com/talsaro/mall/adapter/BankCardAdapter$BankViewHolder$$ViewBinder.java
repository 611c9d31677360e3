/*
 * Finds the four views of a bound-bank-card row by id, casts each one and stores it in the
 * matching BankCardAdapter.BankViewHolder field; unbind sets all four back to null. Every id is
 * required, so a row layout lacking one of them fails in bind instead of leaving a field null.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class BankCardAdapter$BankViewHolder$$ViewBinder<T extends BankCardAdapter.BankViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when this id is missing or the view
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
    target.ivBankLogo = finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
  }

  @Override public void unbind(T target) {
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvCardNum = null;
    target.btnDel = null;
  }
}
