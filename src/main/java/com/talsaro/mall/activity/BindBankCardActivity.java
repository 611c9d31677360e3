/*
 * Hosts the bank card binding form. Changes to the radio group's checked button go to
 * BankTypeCheckListener, and a BindBankCardFragment created with 0 is added to fl_container when
 * events are initialized. The view field is bound before super.onCreate and unbound in onDestroy,
 * where requests tagged BindBankCardActivity are also cancelled.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.BindBankCardFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends BaseActivity {

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    FragmentManager fragmentManager;

    BindBankCardFragment fragment;

    BindBankCardFragment cardFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_bank_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        setupTitleBar("绑定银行卡");
    }

    @Override
    protected void initData() {
        radioGroup.setOnCheckedChangeListener(new BankTypeCheckListener(this));
    }



    @Override
    protected void initEvents() {
        // The fragment manager is taken here and kept in a field, so the transaction below and any
        // later swaps use the same manager.
        fragmentManager = getSupportFragmentManager();

        fragment = BindBankCardFragment.newInstance(0);
        fragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("BindBankCardActivity");
    }
}
