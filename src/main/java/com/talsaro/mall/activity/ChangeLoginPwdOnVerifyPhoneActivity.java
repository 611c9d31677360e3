/*
 * Sets a new login password after phone verification, so unlike the change screen no old password
 * is asked for. The two password fields feed the CheckEditTextEmptyButton, a
 * ChangeLoginPwdOnVerifyClickListener built with this activity handles its clicks, and
 * resetPassword sends the encrypted new password under the class-name tag that onDestroy cancels.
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
 * 手机找回密码  修改登录密码
 */
public class ChangeLoginPwdOnVerifyPhoneActivity extends BaseActivity {

    @Bind(R.id.cet_input_new_password)
    ClearEditText cetInputNewPassword;
    @Bind(R.id.cet_input_affirm_new_pwd)
    ClearEditText cetInputAffirmNewPwd;
    @Bind(R.id.tv_update_acknowledge)
    CheckEditTextEmptyButton tvUpdateAcknowledge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_login_pwd_on_verify_phone);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("ChangeLoginPwdOnVerifyPhoneActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("修改登录密码");
    }

    @Override
    protected void initData() {
        // Both fields are handed to the button; only the first one's text is sent by
        // resetPassword.
        tvUpdateAcknowledge.setEditText(new EditText[]{cetInputNewPassword, cetInputAffirmNewPwd});
    }

    @Override
    protected void initEvents() {
        tvUpdateAcknowledge.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new ChangeLoginPwdOnVerifyClickListener(this);

    final void resetPassword() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The new password is trimmed and then passed through ClickUtil.encryptPassword; the
        // confirmation field is not read here.
        params.a("newPassword", ClickUtil.encryptPassword(cetInputNewPassword.getText().toString().trim()));
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/reSetPassword",
                "ChangeLoginPwdOnVerifyPhoneActivity", params, new ChangeLoginPwdOnVerifyCallback(this, this));
    }
}
