/*
 * The final step of the payment password flows. The user types the new password again, and a match
 * triggers the submit request. The flags and passwords arrive as intent extras from
 * EnterPayPwdActivity. submitPassword picks the reset or update endpoint from isForgotPwd and
 * hands the reply to EnterPayPwdAgainCallback. onDestroy cancels requests tagged with the class
 * name.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.PaymentKeyLayout;

//输入第二次支付密码，并且校验与第一次输入的密码相同

public class EnterPayPwdAgainActivity extends BaseActivity implements PaymentKeyLayout.InputFinishListener {

    private Activity activity;
    @Bind(R.id.password)
    PaymentKeyLayout password;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    private boolean isUpdatePwd;
    private boolean isForgotPwd;
    private String newPwd = "";
    private String oldPwd = "";

    int forgetPwdAddress;//忘记密码的地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enter_pay_pwd);
        // Stored so that submitPassword can pass it to the callback as the second argument.
        activity = this;
        ButterKnife.bind(this);
        if (getIntent() != null) {
            isUpdatePwd = getIntent().getBooleanExtra("isUpdatePwd", false);
            isForgotPwd = getIntent().getBooleanExtra("isForgotPwd", false);
            newPwd = getIntent().getStringExtra("newPwd");
            oldPwd = getIntent().getStringExtra("oldPwd");

            forgetPwdAddress = getIntent().getIntExtra("forgetPwdAddress", 0);
        }
        // The extras are read before super.onCreate, so isUpdatePwd is set before the base class
        // runs and initViews can pick the title from it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("EnterPayPwdAgainActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar(isUpdatePwd ? "修改支付密码" : "设置支付密码");
    }

    @Override
    protected void initData() {
        password.setInputFinishListener(this);
    }

    @Override
    protected void initEvents() {
        tvHint.setText("重复输入新密码");
    }

    private void submitPassword(String newPassword, String oldPassword) {
        String url;
        com.lzy.a.f.b params = new com.lzy.a.f.b();

        // The new password always goes through ClickUtil.encryptPassword before it is added, and
        // the old one below does the same.
        params.a("newPassword", ClickUtil.encryptPassword(newPassword));


        // Forgot-password resets go to the reset endpoint and never include an old password.
        if (isForgotPwd) {

            url = "http://203.0.113.10:8200/mall-api/account/api/reSetPaymentPassword";

        } else {

            url = "http://203.0.113.10:8200/mall-api/account/api/updatePaymentPassword";
            // TextUtils.isEmpty covers both null and "". Setting a first password, where no oldPwd
            // extra was given, sends only newPassword. Changing one through EnterOldPayPwdActivity
            // adds the encrypted old password as well.
            if (!TextUtils.isEmpty(oldPassword)) {
                params.a("oldPassword", ClickUtil.encryptPassword(oldPassword));
            }
        }

        // The request tag matches the cancel call in onDestroy.
        HttpHelper.request(url, "EnterPayPwdAgainActivity", params, new EnterPayPwdAgainCallback(this, activity));


    }

    @Override
    public void onInputFinish(String pwd) {
        // The comparison is an exact string match: 123456 after 123456 submits, while 123456 after
        // 123465 shows a toast instead.
        if (newPwd.equals(pwd)) {
            submitPassword(pwd, oldPwd);
        } else {
            Toast.makeText(this, "两次输入的密码不同，请重新输入", Toast.LENGTH_SHORT).show();
            // Clearing the key pad lets the user retry the second entry without going back, and
            // newPwd is kept.
            password.clear();
        }
    }
}
