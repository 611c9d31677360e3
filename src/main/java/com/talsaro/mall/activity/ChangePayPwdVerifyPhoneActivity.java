/*
 * Phone-verification step for resetting the pay password: the user requests an SMS code, types it
 * and confirms. The confirm button is tied to the code field, the hint is set in initEvents, and
 * onClick routes the two buttons to sendSmsCode and verifyCode, whose callbacks receive this
 * activity. onDestroy cancels the countdown timer and every request tagged with the class name.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/**
 * 验证手机
 */
public class ChangePayPwdVerifyPhoneActivity extends BaseActivity {
    @Bind(R.id.cel_input_verify_phone_number)
    ClearEditText celInputVerifyPhoneNumber;
    @Bind(R.id.tv_acquire_verification)
    TextView tvAcquireVerification;
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton tvConfirm;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    /**
     * Runs 60 seconds in 1-second ticks; created with the field, so it exists before any tap and
     * can be cancelled in onDestroy even if never started.
     */
    CountDownTimer countDownTimer = new ChangePayPwdCountDownTimer(this, 60 * 1000L, 1000L);
    int forgetPwdAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        // Defaults to 0 when the caller sent no forgetPwdAddress extra.
        forgetPwdAddress = getIntent().getIntExtra("forgetPwdAddress", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        countDownTimer.cancel();
        HttpHelper.cancel("ChangePayPwdVerifyPhoneActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("验证手机");
    }

    @Override
    protected void initData() {
        tvConfirm.setEditText(celInputVerifyPhoneNumber);
    }

    @Override
    protected void initEvents() {
        tvHint.setText("您正在重置星选优品的支付密码,请完成手机验证");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_acquire_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                verifyCode();
                break;
            case R.id.tv_acquire_verification:
                sendSmsCode();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // No parameters are sent; the request carries only its tag and callback.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/sendSms",
                "ChangePayPwdVerifyPhoneActivity", null, new ChangePayPwdSmsCallback(this, this));
    }

    /**
     * 验证验证码
     */
    private void verifyCode() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The code is sent as typed, without trimming.
        params.a("code", celInputVerifyPhoneNumber.getText().toString());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/verifyCode",
                "ChangePayPwdVerifyPhoneActivity", params, new ChangePayPwdVerifiedCallback(this, this));
    }

}
