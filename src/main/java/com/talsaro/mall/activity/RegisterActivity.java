/*
 * Registers a new account by mobile number. The verification view starts a 60-second countdown and
 * requests a code for the entered number. The register view checks that both password fields
 * match, then sends the result of ClickUtil.encryptPassword together with the number, the code and
 * the parent phone field. Both requests use the RegisterActivity tag. onDestroy cancels the timer
 * and those requests, so nothing calls back into unbound views.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;
import com.lzy.a.f.b;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.tv_verification)             TextView                       tvVerification;
    @Bind(R.id.cet_input_phone)             ClearEditText                  cetInputPhone;
    @Bind(R.id.cet_verification_code)       ClearEditText        cetVerificationCode;
    @Bind(R.id.cet_input_pwd)               ClearEditText        cetInputPwd;
    /**
     * 60 * 1000 ms in total with a tick every 1000 ms, which gives 60 ticks. The timer is created
     * with the activity, so the same timer is restarted on each code request.
     */
    CountDownTimer            countDownTimer = new RegisterCountDownTimer(this, 60 * 1000, 1000);
    @Bind(R.id.tv_register)                 CheckEditTextEmptyButton tvRegister;
    @Bind(R.id.edt_parent_phone)            ClearEditText  edtParentPhone;
    private String password;
    @Bind(R.id.true_password)
    ClearEditText et_true_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the timer would keep ticking after the views are unbound.
        countDownTimer.cancel();
        ButterKnife.unbind(this);
        HttpHelper.cancel("RegisterActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("注册");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    @OnClick({R.id.tv_verification, R.id.tv_register})
    public void onClick(View v) {
        // Ignore rapid repeated clicks
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_verification:
                sendVerificationCode();
                break;
            case R.id.tv_register:
                // Both fields are trimmed, so leading or trailing spaces never cause a mismatch.
                // Two empty fields count as a match and still reach register.
                password = cetInputPwd.getText().toString().trim();
                String again_password = et_true_password.getText().toString().trim();
                if (password.equals(again_password)) {
                    register();
                } else {
                    Toast.makeText(RegisterActivity.this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private void sendVerificationCode() {
        String phone = cetInputPhone.getText().toString();
        // Only an empty string is rejected; a number of any length is sent as typed. The countdown
        // starts before the request and runs whatever the outcome.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请先输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            countDownTimer.start();
            b params = new b();
            params.a("mobile", phone);

            HttpHelper.request("http://203.0.113.10:8200/shop-api/getMobileCode", "RegisterActivity", params,
                    new RegisterCallback(this, this));
        }
    }

    private void register() {
        b params = new b();
        // The plain password is kept in the field for the comparison, and only the value returned
        // by encryptPassword is sent.
        params.a("password", ClickUtil.encryptPassword(password));
        params.a("tab", "0");
        params.a("mobile", cetInputPhone.getText().toString());
        params.a("mobileCode", cetVerificationCode.getText().toString());
        // The parent phone field is sent under memberName; an empty field sends an empty string.
        params.a("memberName", edtParentPhone.getText().toString());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/sign", "RegisterActivity", params,
                new RegisterSuccessCallback(this, this));
    }
}
