/*
 * Hosts one of two fragments in fl_container, chosen by the "isAuthentication" int extra. A value
 * of 0, which is also the default when the extra is missing, adds VerifyRealNameFragment; any
 * other value adds CheckRealNameFragment. The fragment is added only on a fresh start, because
 * after recreation the fragment manager restores the one already added. Requests tagged
 * "VerifyRealNameActivity" are cancelled on destroy.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.CheckRealNameFragment;
import com.talsaro.mall.fragment.VerifyRealNameFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 实名认证页面
 * 1、已认证时显示"已认证"页面
 * 2、未认证时显示填写时面
 */
public class VerifyRealNameActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    private VerifyRealNameFragment verifyFragment;
    private CheckRealNameFragment checkFragment;
    /**
     * Stays 0 unless the intent supplies another value. Any nonzero value selects the check
     * fragment.
     */
    private int authType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_container);
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            authType = getIntent().getIntExtra("isAuthentication", 0);
        }

        if (savedInstanceState == null) {
            showFragment();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.cancel("VerifyRealNameActivity");
    }

    private void showFragment() {
        fragmentManager = getSupportFragmentManager();
        // Both fragments are created, but the authType test below adds only one of them.
        if (verifyFragment == null) {
            verifyFragment = VerifyRealNameFragment.newInstance();
        }
        if (checkFragment == null) {
            checkFragment = CheckRealNameFragment.newInstance();
        }
        if (authType == 0) {
            fragmentManager.beginTransaction().add(R.id.fl_container, verifyFragment).commit();
        } else {
            fragmentManager.beginTransaction().add(R.id.fl_container, checkFragment).commit();
        }
    }

    @Override
    protected void initViews() {
        setupTitleBar("实名认证");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
    }
}
