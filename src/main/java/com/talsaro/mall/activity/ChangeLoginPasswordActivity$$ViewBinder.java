/*
 * Attaches the four views of the change-login-password screen to a ChangeLoginPasswordActivity.
 * bind reuses one local view variable: each required view is found in the source by id, then cast
 * to its field's type and assigned; a missing view fails inside findRequiredView with the quoted
 * field name in the message. unbind clears all four fields.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ChangeLoginPasswordActivity$$ViewBinder<T extends ChangeLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cet_input_old_password, "field 'cetInputOldPassword'");
        target.cetInputOldPassword = finder.castView(view, R.id.cet_input_old_password, "field 'cetInputOldPassword'");
        view = finder.findRequiredView(source, R.id.cet_input_new_pwd, "field 'cetInputNewPwd'");
        target.cetInputNewPwd = finder.castView(view, R.id.cet_input_new_pwd, "field 'cetInputNewPwd'");
        view = finder.findRequiredView(source, R.id.cet_affirm_input_new_pwd, "field 'cetAffirmInputNewPwd'");
        target.cetAffirmInputNewPwd = finder.castView(view, R.id.cet_affirm_input_new_pwd, "field 'cetAffirmInputNewPwd'");
        view = finder.findRequiredView(source, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
        target.tvUpdateAcknowledge = finder.castView(view, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so the activity drops its view references.
        target.cetInputOldPassword = null;
        target.cetInputNewPwd = null;
        target.cetAffirmInputNewPwd = null;
        target.tvUpdateAcknowledge = null;
    }

}
