/*
 * This is the step of password reset where the user asks for an SMS code, types it in and submits
 * it for checking. The tap handler sends the get-code view to sendSmsCode and the confirm button
 * to verifyCode. Both send a request tagged with the class name and pass this activity to a
 * callback that handles the reply. onDestroy cancels the timer and any requests under that same
 * tag.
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

public class ChangePwdVerifyPhoneActivity extends BaseActivity {

    @Bind(R.id.cel_input_verify_phone_number)
    ClearEditText celInputVerifyPhoneNumber;//输入验证码
    @Bind(R.id.tv_acquire_verification)
    TextView tvAcquireVerification;//获取验证码
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton tvConfirm;//下一步
    @Bind(R.id.tv_hint)
    TextView tvHint;

    /**
     * Runs 60000 ms in all with a tick every 1000 ms, so a full run is sixty one-second ticks;
     * onDestroy cancels it.
     */
    CountDownTimer timer = new ChangePwdCountDownTimer(this, 60000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and binding come before super.onCreate, so anything the base class runs from
        // there already sees the bound fields.
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        timer.cancel();
        // This tag must equal the one passed to HttpHelper.request below, or it will not match
        // this screen's requests.
        HttpHelper.cancel("ChangePwdVerifyPhoneActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("验证手机");
    }

    @Override
    protected void initData() {
        // Hands the code input to the confirm button, which is a CheckEditTextEmptyButton.
        tvConfirm.setEditText(celInputVerifyPhoneNumber);
    }

    @Override
    protected void initEvents() {
        tvHint.setText("您正在重置示例商店的登录密码,请完成手机验证");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_acquire_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://下一步
                verifyCode();
                break;
            case R.id.tv_acquire_verification://获取验证码
                sendSmsCode();
                break;

        }
    }


    /**
     * 发送验证码
     */

    private void sendSmsCode() {
        String url = "http://203.0.113.10:8200/mall-api/account/api/sendResetPwdSms";
        // No parameters are sent, and this activity fills both constructor arguments of
        // ChangePwdSmsCallback.
        HttpHelper.request(url, "ChangePwdVerifyPhoneActivity", null, new ChangePwdSmsCallback(this, this));

    }

    /**
     * 验证码校验
     */

    private void verifyCode() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The code is sent exactly as typed under the key "code"; an empty field is not checked
        // here.
        params.a("code", celInputVerifyPhoneNumber.getText().toString());

        String url = "http://203.0.113.10:8200/mall-api/account/api/verifyPwdCode";
        HttpHelper.request(url, "ChangePwdVerifyPhoneActivity", params, new ChangePwdVerifiedCallback(this, this));
    }


}
