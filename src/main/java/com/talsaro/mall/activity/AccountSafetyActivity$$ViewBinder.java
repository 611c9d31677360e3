/*
 * Connects AccountSafetyActivity to its layout. bind looks up each required view by id, stores it
 * in the matching field of the target, and attaches a click listener to the four row layouts.
 * unbind sets every one of those fields back to null. The activity reads these fields, so bind
 * must run before any of them is used, and nothing should touch them after unbind.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class AccountSafetyActivity$$ViewBinder<T extends AccountSafetyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted description names the
    // field in that failure. castView fails the same way when the view's type doesn't suit the
    // field.
    view = finder.findRequiredView(source, R.id.tv_login_pass_amend, "field 'tvLoginPassAmend'");
    target.tvLoginPassAmend = finder.castView(view, R.id.tv_login_pass_amend, "field 'tvLoginPassAmend'");
    // For each row, the view stays in the local after the cast so its click listener can be set on
    // it. Each listener is built from this binder and the target.
    view = finder.findRequiredView(source, R.id.rl_login_pass, "field 'rlLoginPass' and method 'onClick'");
    target.rlLoginPass = finder.castView(view, R.id.rl_login_pass, "field 'rlLoginPass'");
    view.setOnClickListener(new AccountSafetyAmendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_pay_pass_amend, "field 'tvPayPassAmend'");
    target.tvPayPassAmend = finder.castView(view, R.id.tv_pay_pass_amend, "field 'tvPayPassAmend'");
    view = finder.findRequiredView(source, R.id.rl_pay_pass, "field 'rlPayPass' and method 'onClick'");
    target.rlPayPass = finder.castView(view, R.id.rl_pay_pass, "field 'rlPayPass'");
    view.setOnClickListener(new AccountSafetyBindPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone'");
    target.tvBindPhone = finder.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'");
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onClick'");
    target.rlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'");
    view.setOnClickListener(new AccountSafetyPayPassClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_certification, "field 'rlCertification' and method 'onClick'");
    target.rlCertification = finder.castView(view, R.id.rl_certification, "field 'rlCertification'");
    view.setOnClickListener(new AccountSafetyRealnameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_realname_type, "field 'tvRealnameType'");
    target.tvRealnameType = finder.castView(view, R.id.tv_realname_type, "field 'tvRealnameType'");
  }

  @Override public void unbind(T target) {
    target.tvLoginPassAmend = null;
    target.rlLoginPass = null;
    target.tvPayPassAmend = null;
    target.rlPayPass = null;
    target.tvBindPhone = null;
    target.rlBindPhone = null;
    target.rlCertification = null;
    target.tvRealnameType = null;
  }
}
