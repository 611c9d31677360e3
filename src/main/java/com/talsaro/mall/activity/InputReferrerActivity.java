/*
 * Referrer entry step with two ways out. The title bar's skip button, handled by
 * InputReferrerOnClickListener, ends the screen. Submit posts the typed member name and lets
 * InputReferrerCallback handle the reply. The field is tied to a CheckEditTextEmptyButton, as on
 * the other input screens.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class InputReferrerActivity extends BaseActivity {
	@Bind(R.id.edt_phone)ClearEditText edtPhone;
	@Bind(R.id.tv_submit)CheckEditTextEmptyButton tvSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The views are bound before super.onCreate, so BaseActivity's startup work sees them set.
		setContentView(R.layout.activity_input_referrer);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@Override protected void initViews() {
		// The listener gets this activity, which lets the skip button reach onActionClick.
		setupTitleBarWithRightButton("推荐人", "跳过", new InputReferrerOnClickListener(this));
	}

	@Override protected void initData() {

	}

	@Override protected void initEvents() {

	}

	/** 跳过 */
	final void onActionClick() {
		finish();
	}

	@OnClick(R.id.tv_submit)
	public void onClick(View view) {
		// The typed value is sent under the memberName key, exactly as entered.
		com.lzy.a.f.b params = new com.lzy.a.f.b();
		params.a("memberName", edtPhone.getText().toString());
		HttpHelper.request("http://203.0.113.10:8200/shop-api/getParentMemberName", "InputReferrerActivity", params, new InputReferrerCallback(this, this));
	}
}
