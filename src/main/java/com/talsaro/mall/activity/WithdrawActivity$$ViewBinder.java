/*
 * Binds the views of WithdrawActivity's layout to its fields and wires its two clickable views to
 * WithdrawActivity.onClick. bind looks up each id in the source, stores the cast view in the
 * matching field, and attaches debouncing click listeners for tv_withdraw and ll_banks. unbind
 * clears the stored fields once the activity no longer needs them.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
         @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                View view;
                // findRequiredView throws if the id is absent from the source. The quoted text
                // names the field and method, so the failure message points at the binding that
                // broke.
                view = finder.findRequiredView(source, R.id.et_withdraw_number, "field 'etWithdrawNumber'");
                // castView casts the view to the field's declared type, here ClearEditText, and
                // reports the field name if the layout's view has a different type.
                target.etWithdrawNumber = finder.castView(view, R.id.et_withdraw_number, "field 'etWithdrawNumber'");
                view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
                target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
                // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables,
                // so one quick double tap does not open the withdraw flow twice.
                view.setOnClickListener(new DebouncingOnClickListener() {
                         @Override public void doClick(View clicked) {
                                target.onClick(clicked);
                               }
                       });
                view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
                target.ivBankLogo = finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
                view = finder.findRequiredView(source, R.id.bank_card_name, "field 'tvBankCardName'");
                target.tvBankCardName = finder.castView(view, R.id.bank_card_name, "field 'tvBankCardName'");
                view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
                target.tvBankNum = finder.castView(view, R.id.tv_bank_num, "field 'tvBankNum'");
                view = finder.findRequiredView(source, R.id.tv_poundage, "field 'tvPoundage'");
                target.tvPoundage = finder.castView(view, R.id.tv_poundage, "field 'tvPoundage'");
                view = finder.findRequiredView(source, R.id.tv_bank_hint, "field 'tvBankHint'");
                target.tvBankHint = finder.castView(view, R.id.tv_bank_hint, "field 'tvBankHint'");
                // ll_banks has no field; it is looked up only to attach the click listener that
                // opens the bank card picker.
                view = finder.findRequiredView(source, R.id.ll_banks, "method 'onClick'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                         @Override public void doClick(View clicked) {
                                target.onClick(clicked);
                               }
                       });
               }

         /**
          * Only the seven fields are cleared. The click listeners stay on their views, which are
          * released together with the layout.
          */
         @Override public void unbind(T target) {
                target.etWithdrawNumber = null;
                target.tvWithdraw = null;
                target.ivBankLogo = null;
                target.tvBankCardName = null;
                target.tvBankNum = null;
                target.tvPoundage = null;
                target.tvBankHint = null;
               }
       }
