/*
 * Binds UpdateLoginPwdActivity's phone label, code and password inputs and submit button, and
 * gives the submit button a click listener.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class UpdateLoginPwdActivity$$ViewBinder<T extends UpdateLoginPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
        target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
        view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
        target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
        // The submit view is stored in tvSubmit and also given an UpdateLoginPwdClickListener
        // built from this binder and the target.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new UpdateLoginPwdClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // All four fields are cleared, and the submit listener stays on its view.
        target.tvPhone = null;
        target.edtCode = null;
        target.edtPwd = null;
        target.tvSubmit = null;
    }
}
