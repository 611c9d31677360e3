/*
 * Runs the login screen. The login button sends the push client id, the typed username and the
 * encrypted password to the login check service, and LoginCallback receives the reply. redirect
 * and requestUserInfo are non-private steps: redirect opens the main screen and, when needed, the
 * referrer screen, and requestUserInfo fetches the user info. Every request carries the tag
 * LoginActivity, which onDestroy uses to cancel whatever is still pending.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/**
 * description：登录
 */

public class LoginActivity extends BaseActivity {

    @Bind(R.id.cet_input_phone)
    ClearEditText cetInputName;
    @Bind(R.id.cet_input_pwd)
    ClearEditText cetInputPwd;
    @Bind(R.id.tv_login)
    CheckEditTextEmptyButton tvLogin;

    boolean enabled = true;
    boolean redirectAfterLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels by the same tag string that login and requestUserInfo pass, so requests from
        // this screen that are still pending are cancelled.
        HttpHelper.cancel("LoginActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBarWithRightText("登录", "注册", new LoginRegisterClickListener(this));
    }

    @Override
    protected void initData() {
        tvLogin.setEditText(cetInputName, cetInputPwd);
        // True only when the launching intent had FLAG_ACTIVITY_CLEAR_TASK set; the mask ignores
        // every other flag.
        redirectAfterLogin = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
    }

    @Override
    protected void initEvents() {
    }


    @OnClick({R.id.tv_login, R.id.tv_forget_pwd})
    public void onClick(View view) {
        // A click that ClickUtil.isFastDoubleClick flags is dropped before the switch, so a quick
        // second tap cannot send a second login request.
        if (ClickUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    private void login() {
        com.lzy.a.f.b requestParams = new com.lzy.a.f.b();

        requestParams.a("clientId", PushManager.getInstance().getClientid(getApplicationContext()));
        requestParams.a("username", cetInputName.getText().toString().trim());
        // Both fields are trimmed, so a password typed as " abc " is encrypted and sent as "abc";
        // only the password goes through ClickUtil.encryptPassword.
        requestParams.a("password", ClickUtil.encryptPassword(cetInputPwd.getText().toString().trim()));
        HttpHelper.request("http://203.0.113.10:8200/mall-api/loginCheck", "LoginActivity", requestParams,
                new LoginCallback(this, this));
    }

    final void redirect() {
        openMainActivity();
        // A member with no referrer yet is asked for one, or skips.
        if (TextUtils.isEmpty(ProjectApplication.getInstance().getUserInfo().getInvitedCode())) {
            // TextUtils.isEmpty treats a null code and an empty code alike. This screen starts
            // only after openMainActivity, so the main screen is always requested first.
            startActivity(new Intent(this, InputReferrerActivity.class));
        }
    }

    /**
     * Sends no parameters; the reply goes to LoginUserInfoCallback, which, like LoginCallback, is
     * given this activity twice.
     */
    final void requestUserInfo() {
        HttpHelper.request("http://203.0.113.10:8200/mall-api/userinfo", "LoginActivity", null,
                new LoginUserInfoCallback(this, this));
    }

}
