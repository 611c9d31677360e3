/*
 * Screen for changing the login password: the old, new and confirm fields feed a
 * CheckEditTextEmptyButton whose clicks go to a ChangeLoginPwdClickListener built with this
 * activity. updatePassword sends the encrypted old and new passwords under the class-name tag, and
 * onDestroy cancels requests with that tag.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/**
 * 修改登录密码
 */
public class ChangeLoginPasswordActivity extends BaseActivity {

    @Bind(R.id.cet_input_old_password)
    ClearEditText cetInputOldPassword;
    @Bind(R.id.cet_input_new_pwd)
    ClearEditText cetInputNewPwd;
    @Bind(R.id.cet_affirm_input_new_pwd)
    ClearEditText cetAffirmInputNewPwd;
    @Bind(R.id.tv_update_acknowledge)
    CheckEditTextEmptyButton tvUpdateAcknowledge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_login_pwd);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Uses the same tag string that updatePassword passes to HttpHelper.request.
        HttpHelper.cancel("ChangeLoginPasswordActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("修改登录密码");
    }

    @Override
    protected void initData() {
        // All three fields go to the button, including the confirmation field, even though only
        // the old and new passwords are sent.
        tvUpdateAcknowledge.setEditText(new EditText[]{cetInputOldPassword, cetInputNewPwd, cetAffirmInputNewPwd});
    }

    @Override
    protected void initEvents() {
        tvUpdateAcknowledge.setOnClickListener(clickListener);
    }

    /**
     * Initialised with the field, so it exists before initEvents attaches it.
     */
    private View.OnClickListener clickListener = new ChangeLoginPwdClickListener(this);

    /**
     * 修改登录密码
     */
    final void updatePassword() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // Both values are trimmed before ClickUtil.encryptPassword, so leading or trailing spaces
        // never reach the request.
        params.a("oldPassword", ClickUtil.encryptPassword(cetInputOldPassword.getText().toString().trim()));
        params.a("newPassword", ClickUtil.encryptPassword(cetInputNewPwd.getText().toString().trim()));
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/updateLoginPassword",
                "ChangeLoginPasswordActivity", params, new ChangeLoginPwdCallback(this, this));
    }

}
