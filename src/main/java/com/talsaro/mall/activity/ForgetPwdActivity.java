/*
 * Password reset step that asks for a phone number: submitting posts it to the reset-code
 * endpoint. ForgetPwdCallback receives the reply, and onDestroy cancels any pending request under
 * the "ForgetPwdActivity" tag.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class ForgetPwdActivity extends BaseActivity {
	@Bind(R.id.edt_phone)ClearEditText edtPhone;
	@Bind(R.id.tv_submit)CheckEditTextEmptyButton tvNextStep;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The views are bound before super.onCreate, so BaseActivity's startup work sees them set.
		setContentView(R.layout.activity_forget_pwd);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		HttpHelper.cancel("ForgetPwdActivity");
	}

	@Override protected void initViews() {
		setupTitleBar("验证手机");
	}

	@Override protected void initData() {

	}

	@Override protected void initEvents() {

	}

	@OnClick(R.id.tv_submit)
	public void onClick() {
		// A second guard on top of the binder's debouncing: a fast repeat tap returns before any
		// request is built, so one tap sends one request.
		if(ClickUtil.isFastDoubleClick())
			return;
		com.lzy.a.f.b params = new com.lzy.a.f.b();
		// The number goes out exactly as typed; nothing is checked here.
		params.a("mobile",edtPhone.getText().toString());
		HttpHelper.request("http://203.0.113.10:8200/mall-api/getReSetPwdCode", "ForgetPwdActivity", params, new ForgetPwdCallback(this, this));
	}
}
