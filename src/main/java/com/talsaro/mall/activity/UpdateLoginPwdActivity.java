/*
 * Lets the user set a new login password using the code typed into edtCode, for the phone number
 * passed in the "phoneNum" extra. The number is read in onCreate, shown in initEvents through the
 * verify_phone_hint format string, and sent with the code and the password on submit. The
 * request's tag is the same string that onDestroy cancels.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

/**
 * 描述:更新登录密码
 */

public class UpdateLoginPwdActivity extends BaseActivity {

    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.edt_pwd)
    ClearEditText edtPwd;
    @Bind(R.id.edt_code)
    ClearEditText edtCode;
    @Bind(R.id.tv_submit)
    CheckEditTextEmptyButton tvSubmit;
    /**
     * Keeps its empty default when the activity has no intent; otherwise onCreate sets it from the
     * extra.
     */
    private String phoneNumber = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_login_pwd);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            phoneNumber = getIntent().getStringExtra("phoneNum");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("UpdateLoginPwdActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("修改登录密码");
    }

    @Override
    protected void initData() {
        // Both inputs are handed to the submit button, code first and then password.
        tvSubmit.setEditText(edtCode, edtPwd);
    }

    @Override
    protected void initEvents() {
        tvPhone.setText(String.format(getString(R.string.verify_phone_hint), phoneNumber));
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // Both inputs are trimmed before use. The password is passed through
        // ClickUtil.encryptPassword before it reaches params, while the code and the phone number
        // are sent as entered.
        params.a("password", ClickUtil.encryptPassword(edtPwd.getText().toString().trim()));
        params.a("mobile", phoneNumber);
        params.a("mobileCode", edtCode.getText().toString().trim());
        HttpHelper.request("http://203.0.113.10:8200/mall-api/checkValidCodePwd", "UpdateLoginPwdActivity", params, new UpdateLoginPwdCallback(this,this));
    }
}
