/*
 * Attaches the new-password, confirm-password and confirm-button views to a
 * ChangeLoginPwdOnVerifyPhoneActivity: bind finds each required view in the source, casts it to
 * its field type and assigns it, and unbind nulls all three so the activity stops holding them.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ChangeLoginPwdOnVerifyPhoneActivity$$ViewBinder<T extends ChangeLoginPwdOnVerifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
	    // The quoted field names only label the failure message when a view is missing.
	    view = finder.findRequiredView(source, R.id.cet_input_new_password, "field 'cetInputNewPassword'");
	    target.cetInputNewPassword = finder.castView(view, R.id.cet_input_new_password, "field 'cetInputNewPassword'");
	    view = finder.findRequiredView(source, R.id.cet_input_affirm_new_pwd, "field 'cetInputAffirmNewPwd'");
	    target.cetInputAffirmNewPwd = finder.castView(view, R.id.cet_input_affirm_new_pwd, "field 'cetInputAffirmNewPwd'");
	    view = finder.findRequiredView(source, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
	    target.tvUpdateAcknowledge = finder.castView(view, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
    }

    @Override
    public void unbind(T target) {
        target.cetInputNewPassword = null;
        target.cetInputAffirmNewPwd = null;
        target.tvUpdateAcknowledge = null;
    }

}
