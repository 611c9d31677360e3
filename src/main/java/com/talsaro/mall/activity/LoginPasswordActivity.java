/*
 * Shows a menu with two rows. One row opens ChangeLoginPasswordActivity and the other opens
 * ChangePwdVerifyPhoneActivity. The rows are bound before super.onCreate and unbound in onDestroy,
 * and of the setup hooks only initViews does anything, by setting the title.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;

/**
 * description：登录密码
 */

public class LoginPasswordActivity extends BaseActivity {

    @Bind(R.id.rl_old_passwords_change)
    RelativeLayout rlOldPasswordsChange;
    @Bind(R.id.rl_phone_code_change)
    RelativeLayout rlPhoneCodeChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_password);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind runs after super.onDestroy, so the bound rows are still set while the base class
        // tears down.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        setupTitleBar("登录密码");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    @OnClick({R.id.rl_old_passwords_change, R.id.rl_phone_code_change})
    public void onClick(View view) {
        // There is no fast double-click check here, unlike on the login screen, so each tap starts
        // a new activity; any id other than these two does nothing.
        switch (view.getId()) {
            case R.id.rl_old_passwords_change:
                startActivity(new Intent(this, ChangeLoginPasswordActivity.class));
                break;
            case R.id.rl_phone_code_change:
                startActivity(new Intent(this, ChangePwdVerifyPhoneActivity.class));
                break;
        }
    }

}
