/*
 * The first step of changing the payment password. The key pad reports the entered old password
 * through onInputFinish, which opens EnterPayPwdActivity to collect the new one.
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
 * 输入原支付密码，再转到设置新支付密码
 */
public class EnterOldPayPwdActivity extends BaseActivity implements PaymentKeyLayout.InputFinishListener {

    @Bind(R.id.password)
    PaymentKeyLayout password;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enter_pay_pwd);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        setupTitleBar("修改支付密码");
    }

    @Override
    protected void initData() {
        // Registering this activity means onInputFinish runs once the key pad reports a complete
        // entry.
        password.setInputFinishListener(this);
    }

    @Override
    protected void initEvents() {
        tvHint.setText("验证原支付密码");
    }

    @Override
    public void onInputFinish(String pwd) {
        // The old password is not checked here. It travels as the oldPwd extra, with isUpdatePwd
        // set to true, through EnterPayPwdActivity to EnterPayPwdAgainActivity, which sends it
        // with the update request. finish is not called, so this screen stays on the back stack.
        Intent intent = new Intent(this, EnterPayPwdActivity.class);
        intent.putExtra("isUpdatePwd", true);
        intent.putExtra("oldPwd", pwd);

        startActivity(intent);
    }
}
