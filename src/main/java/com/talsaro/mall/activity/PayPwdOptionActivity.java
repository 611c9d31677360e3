/*
 * Payment-password menu. After its views are bound it sets the title, and each row opens the next
 * screen: phone verification for a forgotten password, or old-password entry for a change.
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
import com.talsaro.mall.view.TitleView;

public class PayPwdOptionActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.rl_forget_pwd_payment_code)
    RelativeLayout rlForgetPwdPaymentCode;
    @Bind(R.id.rl_change_payment_code)
    RelativeLayout rlChangePaymentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding happen before super.onCreate, so the bound fields exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_pay_pwd_option);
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
        setupTitleBar("支付密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.rl_forget_pwd_payment_code, R.id.rl_change_payment_code})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_forget_pwd_payment_code:  // 忘记支付密码
                startActivity(new Intent(this, ChangePayPwdVerifyPhoneActivity.class));
                break;
            case R.id.rl_change_payment_code: // 修改支付密码
                startActivity(new Intent(this, EnterOldPayPwdActivity.class));
                break;
        }
    }
}
