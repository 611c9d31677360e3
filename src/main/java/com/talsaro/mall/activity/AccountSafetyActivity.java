/*
 * Loads the user's security index over HTTP each time the screen resumes. Taps on the four rows
 * open the matching settings screen, and the pay password row picks its destination from the
 * loaded index. The request is tagged with the class name, which onDestroy passes to
 * HttpHelper.cancel.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.SecurityIndexEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * Shows the account security information.
 */
public class AccountSafetyActivity extends BaseActivity {
	
    @Bind(R.id.tv_login_pass_amend)TextView tvLoginPassAmend;
    @Bind(R.id.rl_login_pass)RelativeLayout rlLoginPass;
    @Bind(R.id.tv_pay_pass_amend)TextView tvPayPassAmend;
    @Bind(R.id.rl_pay_pass)RelativeLayout rlPayPass;
    @Bind(R.id.tv_bind_phone)TextView tvBindPhone;
    @Bind(R.id.rl_bind_phone)RelativeLayout rlBindPhone;
    @Bind(R.id.rl_certification)RelativeLayout rlCertification;
    @Bind(R.id.tv_realname_type)TextView tvRealnameType;
	
	/**
	 * Holds this and is set in onCreate. It is passed to the security index callback and used as
	 * the Context for the pay password intent.
	 */
	Activity activity;
	/**The current security index*/
	SecurityIndexEntity securityIndex;
	/**
	 * Whether the real name authentication is done
	 */
	boolean isAuthenticated=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_account_safety);
		activity=this;
		// Binding runs before super.onCreate, so the bound fields are already set for anything the
		// base class runs during its onCreate.
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		// The tag matches the one loadSecurityIndex passes to HttpHelper.request, so keep the two
		// strings in step.
		HttpHelper.cancel("AccountSafetyActivity");
	}
	@Override
	protected void initViews() {
		setupTitleBar("\u8d26\u6237\u5b89\u5168");
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initEvents() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume, not only once in onCreate, keeps securityIndex current after
		// the user returns from one of the screens opened in onClick.
		loadSecurityIndex();
	}
	@OnClick({R.id.rl_login_pass,R.id.rl_pay_pass,R.id.rl_bind_phone,R.id.rl_certification})
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.rl_login_pass:
				startActivity(new Intent(this,LoginPasswordActivity.class));
				break;
			case R.id.rl_pay_pass:		
				// Until the index has loaded, securityIndex is null and the tap goes to
				// PayPwdOptionActivity. Only a loaded index whose payment password value is "0"
				// leads to EnterPayPwdActivity with isUpdatePwd false.
				if(securityIndex!=null&&securityIndex.getPaymentPassword().equals("0")){
					intent=new Intent(activity,EnterPayPwdActivity.class);
					intent.putExtra("isUpdatePwd", false);
					startActivity(intent);
				}
				else{
					startActivity(new Intent(this,PayPwdOptionActivity.class));
				}
				break;
			case R.id.rl_bind_phone:
				startActivity(new Intent(this,BindPhoneActivity.class));
				break;
			case R.id.rl_certification:
				intent=new Intent(this,VerifyRealNameActivity.class);
				// isAuthenticated starts false, so the extra is 0 unless the field has been set
				// true, in which case it is 1.
				intent.putExtra("isAuthentication",isAuthenticated?1:0);
				startActivity(intent);
				break;
		}
		
	}
	/**
	 * Loads the account security information.
	 * */
	private void loadSecurityIndex() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/securityIndex", "AccountSafetyActivity", null, new AccountSafetyInfoCallback(this, activity));
	}
}
