/*
 * Wallet screen that reloads wallet data each time it resumes and sends its eight action texts to
 * other screens. onResume calls requestWallet, which sends the request tagged "PackageActivity"
 * with no parameter object and a PackageInfoCallback holding this activity. onDestroy unbinds the
 * views and then cancels under the same tag. onClick maps each view id to an activity. The two
 * commission entries share OrderCommissionActivity and are told apart by the "type" extra.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

/**
 * 我的钱包
 */
public class PackageActivity extends BaseActivity {

    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.tv_pea_hint)
    TextView tvPeaHint;
    @Bind(R.id.tv_pea_num)
    TextView tvPeaNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_package);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData reloads the wallet every time the screen returns
        // to the foreground, for example after the recharge or withdraw screen closes.
        requestWallet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Must match the tag used in requestWallet.
        HttpHelper.cancel("PackageActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("我的钱包");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_recharge, R.id.tv_withdraw, R.id.tv_buy, R.id.tv_cash, R.id.tv_account_detail, R.id.tv_freeze_pea, R.id.tv_generalize, R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:  // 充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.tv_withdraw:  // 提现
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            case R.id.tv_buy:  // 我要买豆
                startActivity(new Intent(this, BuyPeaActivity.class));
                break;
            case R.id.tv_cash:  // 豆兑换现金
                startActivity(new Intent(this, PeaToCashActivity.class));
                break;
            case R.id.tv_account_detail:  // 流水明细
                startActivity(new Intent(this, AccountRunningActivity.class));
                break;
            case R.id.tv_freeze_pea:
                startActivity(new Intent(this, FreezePeaActivity.class)); // 冻结豆
                break;
            case R.id.tv_generalize:  // 推广费
                Intent intent1 = new Intent(this, OrderCommissionActivity.class);
                // Type 0 here, and type 1 for tv_order, is the only difference between the two
                // commission entries.
                intent1.putExtra("type", 0);
                startActivity(intent1);
                break;
            case R.id.tv_order:  // 订单返现
                Intent intent = new Intent(this, OrderCommissionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求钱包
     */
    private void requestWallet() {
        HttpHelper.request("http://203.0.113.10:8200/mall-api/myWallet/wallet", "PackageActivity", null, new PackageInfoCallback(this, this));
    }


}
