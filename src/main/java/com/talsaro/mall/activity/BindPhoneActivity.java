/*
 * Drives phone binding as a series of fragments swapped inside fl_container, starting with
 * BindPhoneFragment and moving on as VerifyCallback calls arrive from the steps.
 * setProgressVisible either sends the reset SMS or moves to VerifyIdentityFragment.
 * onIdentityVerified and onCodeVerified each put a new ConfirmPhoneFragment in place, created with
 * true or false depending on the path that led there. Each step's transaction goes on the back
 * stack, and onStepFinished closes the screen.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.BindPhoneFragment;
import com.talsaro.mall.fragment.ConfirmPhoneFragment;
import com.talsaro.mall.fragment.VerifyCallback;
import com.talsaro.mall.fragment.VerifyIdentityFragment;
import com.talsaro.mall.fragment.VerifyPhoneFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.TitleView;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity implements VerifyCallback {
    FragmentManager fragmentManager;
    BindPhoneFragment phoneFragment;
    VerifyPhoneFragment verifyPhoneFragment;

    private ConfirmPhoneFragment confirmFragment;
    private VerifyIdentityFragment identityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_container);
        super.onCreate(savedInstanceState);
        // initFragment runs after super.onCreate and looks in the container first, so a fragment
        // the FragmentManager restored after recreation is reused instead of a second one being
        // added.
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.cancel("BindPhoneActivity");
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        phoneFragment = (BindPhoneFragment) fragmentManager.findFragmentById(R.id.fl_container);
        if (phoneFragment == null) {
            phoneFragment = BindPhoneFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_container, phoneFragment)
                    .commit();
        }
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle("绑定手机");
        titleView.setLeftImageButton(R.mipmap.back);
        // The left title button goes to BindPhoneBackClickListener with this activity.
        titleView.setLeftClickListener(new BindPhoneBackClickListener(this));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * The flag does not toggle a progress view here. True sends the SMS with isShowProgress false.
     * False detaches phoneFragment and adds identityFragment, which is created once and reused on
     * later calls.
     */
    @Override
    public void setProgressVisible(boolean isShowProgress) {
        if (isShowProgress)
            sendSms(false);
        else {
            if (identityFragment == null)
                identityFragment = VerifyIdentityFragment.newInstance();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Detach keeps phoneFragment in the FragmentManager, so popping this back stack entry
            // reverses the transaction and reattaches it.
            transaction.detach(phoneFragment);
            transaction.add(R.id.fl_container, identityFragment)
                    .addToBackStack("back")
                    .commit();
            titleView.setTitle("身份验证");
        }

    }

    @Override
    public void onIdentityVerified() {
        // A new ConfirmPhoneFragment is built on each call; true marks the identity path, while
        // onCodeVerified passes false.
        confirmFragment = ConfirmPhoneFragment.newInstance(true);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.detach(identityFragment);
        transaction.add(R.id.fl_container, confirmFragment)
                .addToBackStack(null)
                .commit();
        titleView.setTitle("绑定手机");
    }

    @Override
    public void onCodeVerified() {
        confirmFragment = ConfirmPhoneFragment.newInstance(false);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.detach(verifyPhoneFragment);
        transaction.add(R.id.fl_container, confirmFragment)
                .addToBackStack(null)
                .commit();
        titleView.setTitle("绑定手机");
    }

    @Override
    public void onStepFinished() {
        this.finish();
    }


    /**
     * No parameters are sent; isShowProgress is only handed to BindPhoneCallback together with
     * this activity.
     */
    public void sendSms(boolean isShowProgress) {
        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/sendResetMobileSms", "BindPhoneActivity", null, new BindPhoneCallback(BindPhoneActivity.this, this, isShowProgress));

    }
}
