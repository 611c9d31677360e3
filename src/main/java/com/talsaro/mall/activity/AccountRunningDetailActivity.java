/*
 * Shows one income or expense record: its pdrId and pdrSn arrive as intent extras in onCreate, and
 * initEvents posts them to the cash log detail endpoint, whose reply AccountRunningDetailCallback
 * handles for the six bound text views.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 功能作用：收支明细详情
 */

public class AccountRunningDetailActivity extends BaseActivity {
    @Bind(R.id.tv_running_hint)
    TextView tvRunningHint;
    @Bind(R.id.tv_running_amount)
    TextView tvRunningAmount;
    @Bind(R.id.tv_running_type)
    TextView tvRunningType;
    @Bind(R.id.tv_running_time)
    TextView tvRunningTime;
    @Bind(R.id.tv_trade_num)
    TextView tvTradeNum;
    @Bind(R.id.tv_account_amount)
    TextView tvAccountAmount;
    private String pdrId;
    private String pdrSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_running_detail);
        ButterKnife.bind(this);
        // Extras are read before super.onCreate, so the ids are set before the base class's setup
        // runs; without extras both stay null.
        if (getIntent() != null) {
            pdrId = getIntent().getStringExtra("pdrId");
            pdrSn = getIntent().getStringExtra("pdrSn");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The cancel tag matches the one used in initEvents.
        HttpHelper.cancel("AccountRunningDetailActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("收支详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // pdrSn is sent under the orderId field and pdrId under its own name.
        params.a("orderId", pdrSn);
        params.a("pdrId", pdrId);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/cashLogDetail", "AccountRunningDetailActivity", params, new AccountRunningDetailCallback(this,this));
    }


}
