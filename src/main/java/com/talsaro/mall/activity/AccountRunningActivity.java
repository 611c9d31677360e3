/*
 * Shows income and expense records in tabs: the first AccountRunningFragment, index 0, is added to
 * fl_container at start, and changes on the radio group go to AccountRunningTabListener, which
 * holds this activity.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.AccountRunningFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 功能作用：收支明细
 */

public class AccountRunningActivity extends BaseActivity {


    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    FragmentManager fragmentManager;
    AccountRunningFragment currentFragment;
    AccountRunningFragment fallbackFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_running);
        ButterKnife.bind(this);
        // Set before super.onCreate, so the manager already exists whenever the base class's setup
        // runs.
        fragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels requests tagged with this activity's name.
        HttpHelper.cancel("AccountRunningActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("收支明细");
    }

    @Override
    protected void initData() {
        radioGroup.setOnCheckedChangeListener(new AccountRunningTabListener(this));
    }

    @Override
    protected void initEvents() {
        currentFragment = AccountRunningFragment.newInstance(0);
        fragmentManager.beginTransaction().add(R.id.fl_container, currentFragment).commit();
    }

}
