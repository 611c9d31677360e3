/*
 * Binds OrderSubmissionSuccessfulActivity's title bar, amount text and two action texts by id,
 * casting each to its field type. It also attaches a click listener to each of the two action
 * texts. unbind clears the four fields but leaves the listeners on the views.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class OrderSubmissionSuccessfulActivity$$ViewBinder<T extends OrderSubmissionSuccessfulActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_installment_money, "field 'tvInstallmentMoney'");
    target.tvInstallmentMoney = finder.castView(view, R.id.tv_installment_money, "field 'tvInstallmentMoney'");
    // The description names both the field and the onClick method bound to this view.
    // findRequiredView throws with that text if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_order_submission_view_order, "field 'tvOrderSubmissionViewOrder' and method 'onClick'");
    target.tvOrderSubmissionViewOrder = finder.castView(view, R.id.tv_order_submission_view_order, "field 'tvOrderSubmissionViewOrder'");
    view.setOnClickListener(
      new SubmissionSuccessBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_order_submission_back_home, "field 'tvOrderSubmissionBackHome' and method 'onClick'");
    target.tvOrderSubmissionBackHome = finder.castView(view, R.id.tv_order_submission_back_home, "field 'tvOrderSubmissionBackHome'");
    view.setOnClickListener(
      new SubmissionSuccessOrderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tvInstallmentMoney = null;
    target.tvOrderSubmissionViewOrder = null;
    target.tvOrderSubmissionBackHome = null;
  }
}
