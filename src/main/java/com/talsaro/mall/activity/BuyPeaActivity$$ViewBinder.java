/*
 * Binds the pea purchase layout's amount field, submit button and money text to the activity's
 * fields by id, and sends submit clicks to the activity's onClick. Unbind clears the three view
 * fields but leaves the click listener on the view.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class BuyPeaActivity$$ViewBinder<T extends BuyPeaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = finder.castView(view, R.id.edt_amount, "field 'edtAmount'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // DebouncingOnClickListener ignores further clicks until the task it posts to the main thread
    // re-enables them; this runs before onClick's own fast double click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
  }

  @Override public void unbind(T target) {
    target.edtAmount = null;
    target.btnSubmit = null;
    target.tv_money = null;
  }
}
