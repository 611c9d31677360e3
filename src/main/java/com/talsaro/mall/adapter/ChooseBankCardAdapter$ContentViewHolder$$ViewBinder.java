/*
 * Finds the bank logo image and the bank name text of a choose-bank row by id, then casts them and
 * stores them in ChooseBankCardAdapter.ContentViewHolder; unbind clears both. Both ids are
 * required, so a layout lacking either one fails in bind.
 */
package com.talsaro.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ChooseBankCardAdapter$ContentViewHolder$$ViewBinder<T extends ChooseBankCardAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error for a missing or mistyped view.
    view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard'");
    target.ivBankCard = finder.castView(view, R.id.iv_bank_card, "field 'ivBankCard'");
    view = finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
  }

  @Override public void unbind(T target) {
    target.ivBankCard = null;
    target.tvBanName = null;
  }
}
