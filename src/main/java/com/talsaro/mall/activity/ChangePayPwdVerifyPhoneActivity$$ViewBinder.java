/*
 * Attaches the code field, the get-code and confirm buttons and the hint text to a
 * ChangePayPwdVerifyPhoneActivity. The two buttons each get their own click listener, built from
 * this binder and the target and set directly on the found view; unbind nulls the four fields but
 * leaves those listeners on the views.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ChangePayPwdVerifyPhoneActivity$$ViewBinder<T extends ChangePayPwdVerifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
	    view = finder.findRequiredView(source, R.id.cel_input_verify_phone_number, "field 'celInputVerifyPhoneNumber'");
	    target.celInputVerifyPhoneNumber = finder.castView(view, R.id.cel_input_verify_phone_number, "field 'celInputVerifyPhoneNumber'");
	    view = finder.findRequiredView(source, R.id.tv_acquire_verification, "field 'tvAcquireVerification' and method 'onClick'");
	    target.tvAcquireVerification = finder.castView(view, R.id.tv_acquire_verification, "field 'tvAcquireVerification'");
	    // Set right after the cast, while view still points at the get-code button; the next
	    // findRequiredView reassigns view.
	    view.setOnClickListener(new ChangePayPwdVerifyFirstClickListener(this, target));
	    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
	    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
	    view.setOnClickListener(new ChangePayPwdVerifySecondClickListener(this, target));
	    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
	    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    }

    @Override
    public void unbind(T target) {
        target.celInputVerifyPhoneNumber = null;
        target.tvAcquireVerification = null;
        target.tvConfirm = null;
        target.tvHint = null;
    }

}
