/*
 * Balance top-up screen. A tap on the button reads the typed amount and issues a request to the
 * recharge endpoint, with RechargeCallback handling the reply. Requests carry the tag
 * "RechargeActivity", which onDestroy uses to cancel any that are still pending.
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

/**
 * 余额充值
 */
public class RechargeActivity extends BaseActivity{
    @Bind(R.id.et_recharge_number)
    ClearEditText etRechargeNumber;
    @Bind(R.id.tv_recharge)
    CheckEditTextEmptyButton tvRecharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupTitleBar("余额充值");
    }

    @Override
    protected void initData() {
        // Links the recharge button to the amount field.
        tvRecharge.setEditText(etRechargeNumber);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag must equal the one used in submitRecharge for this cancel to reach that request.
        ButterKnife.unbind(this);
        HttpHelper.cancel("RechargeActivity");
    }

    //充值
    @OnClick(R.id.tv_recharge)
    public void onClick(View view) {
        submitRecharge();
    }

    /*
    提交充值
     */
    private void submitRecharge() {
        // The text is used as typed: no empty, zero or format check happens here before it is
        // sent.
        String rechargeNumber = etRechargeNumber.getText().toString();
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("rechargeType", "1");
        params.a("amount", rechargeNumber);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/payment/recharge", "RechargeActivity", params, new RechargeCallback(this, this));
    }
}
