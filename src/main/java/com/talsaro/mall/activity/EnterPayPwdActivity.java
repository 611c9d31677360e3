/*
 * Collects the new payment password the first time it is typed, whether the password is being set,
 * changed or reset. onCreate copies the flow flags and any old password from the intent.
 * onInputFinish forwards them, together with the entered password, to EnterPayPwdAgainActivity for
 * confirmation.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.view.PaymentKeyLayout;

/**
 * 输入第一次支付密码
 */

public class EnterPayPwdActivity extends BaseActivity implements PaymentKeyLayout.InputFinishListener {

    @Bind(R.id.password)
    PaymentKeyLayout password;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    private boolean isUpdatePwd;

    private String oldPwd;

    private boolean isForgotPwd;//是否是忘记密码
    private int forgetPwdAddress;//忘记密码支付密码地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enter_pay_pwd);
        ButterKnife.bind(this);
        // Missing extras fall back to false, null and 0, which is the plain set-password path with
        // no old password.
        if (getIntent() != null) {
            isUpdatePwd = getIntent().getBooleanExtra("isUpdatePwd", false);
            oldPwd = getIntent().getStringExtra("oldPwd");

            isForgotPwd = getIntent().getBooleanExtra("isForgotPwd", false);
            forgetPwdAddress = getIntent().getIntExtra("forgetPwdAddress", 0);
        }
        // The extras are read before super.onCreate, so isUpdatePwd is already set when the base
        // class runs and the title can use it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        // isUpdatePwd true, as sent by EnterOldPayPwdActivity, gives the change title; otherwise
        // the set title is shown.
        setupTitleBar(isUpdatePwd ? "修改支付密码" : "设置支付密码");
    }

    @Override
    protected void initData() {
        password.setInputFinishListener(this);
    }

    @Override
    protected void initEvents() {
        tvHint.setText("设置新支付密码");
    }

    @Override
    public void onInputFinish(String pwd) {
        // Every value read in onCreate is passed on unchanged, so the confirming screen sees the
        // same flags, old password and forgetPwdAddress.
        Intent intent = new Intent(this, EnterPayPwdAgainActivity.class);
        intent.putExtra("isUpdatePwd", isUpdatePwd);
        intent.putExtra("isForgotPwd", isForgotPwd);

        intent.putExtra("newPwd", pwd);
        intent.putExtra("oldPwd", oldPwd);

        intent.putExtra("forgetPwdAddress", forgetPwdAddress);

        startActivity(intent);
    }
}
