/*
 * Shows the screen that follows an account recharge. onCreate binds the layout and reads an
 * OrderResult and an optional map of activity classes from the launching Intent. initViews sets up
 * the title bar, whose right button may open the class held in that map before closing. initEvents
 * sends the order id to the server under this activity's name as a tag, and onDestroy passes that
 * same tag to HttpHelper.cancel.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.result.OrderResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.TitleView;
import com.lzy.a.f.b;

import java.util.HashMap;

public class RechargeSucceedActivity extends BaseActivity {

    @Bind(R.id.title)               TitleView    title;
    @Bind(R.id.repay_success)       ImageView    repaySuccess;
    @Bind(R.id.tv_recharge_entry_money)
    TextView tvRechargeEntryMoney;
    @Bind(R.id.tv_recharge_details_type)
    TextView tvRechargeDetailsType;
    @Bind(R.id.tv_recharge_time)
    TextView tvRechargeTime;
    @Bind(R.id.tv_recharge_transaction_number)
    TextView tvRechargeTransactionNumber;
    @Bind(R.id.tv_recharge_account_balance)
    TextView tvRechargeAccountBalance;
    @Bind(R.id.tv_recharge_hint)
    TextView tvRechargeHint;
    /**
     * Null when the launching Intent has no OrderResult extra, and initEvents then sends no
     * request.
     */
    private OrderResult orderResult;
    /**
     * Filled from the gotoActivity extra, and the class to open is stored inside it under the same
     * key. Null when that extra is absent.
     */
    HashMap<String, Class> jumpTargets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge_succeed);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderResult = intent.getParcelableExtra("OrderResult");
            // The cast is unchecked for the generic types, but an extra of a non-HashMap type
            // throws ClassCastException here.
            jumpTargets = (HashMap<String, Class>) intent.getSerializableExtra("gotoActivity");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        title.setTitle("余额充值");
        title.setLeftImageButton(R.mipmap.back);
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setRightTextButton("完成");
        title.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpTargets == null) {
                    finish();
                } else {
                    // A map without this key leaves target null, so the screen just closes. In
                    // every branch finish runs, so this screen leaves the back stack after the
                    // button.
                    Class target = jumpTargets.get("gotoActivity");
                    if (target != null) {
                        Intent intent = new Intent(RechargeSucceedActivity.this, target);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        if (orderResult != null) {
            b params = new b();
            params.a("orderId", orderResult.getOrderId());
            // The tag string must match the one given to HttpHelper.cancel in onDestroy.
            HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/cashLogDetail",
                    "RechargeSucceedActivity", params, new RechargeSucceedCallback(this, this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("RechargeSucceedActivity");
    }

}
