/*
 * Shows a vertical list of banks for the user to pick from. initData sets up the RecyclerView with
 * a ChooseBankCardAdapter and an item-click listener. initEvents then sends a request whose reply
 * goes to ChooseBankCardCallback along with this activity. An optional bankType extra from the
 * launching intent is forwarded with that request.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.ChooseBankCardAdapter;
import com.talsaro.mall.entity.BankEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.List;

public class ChooseBankCardActivity extends BaseActivity {

    @Bind(R.id.choose_bank_recycler)
    RecyclerView chooseBankRecycler;//银行列表

    List<BankEntity> bankList;
    ChooseBankCardAdapter bankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the base class never sees a null
        // chooseBankRecycler.
        setContentView(R.layout.activity_choose_bank_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("ChooseBankCardActivity");
    }


    @Override
    protected void initViews() {
        setupTitleBar("选择银行");
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chooseBankRecycler.setLayoutManager(layoutManager);

        bankAdapter = new ChooseBankCardAdapter(this);
        chooseBankRecycler.setAdapter(bankAdapter);

        // The item-click listener is built around this activity.
        bankAdapter.setListener(new ChooseBankItemClickListener(this));
    }

    @Override
    protected void initEvents() {
        loadBankList();
    }

    private void loadBankList() {

        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The hasExtra check means that without the extra, no bankType parameter is sent at all,
        // rather than a null value.
        if (getIntent().hasExtra("bankType"))
            params.a("bankType", getIntent().getStringExtra("bankType"));

        // Tagged with the class name, which matches the cancel call in onDestroy.
        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/bankListSelectNew", "ChooseBankCardActivity", params, new ChooseBankCardCallback(this, this));
    }

}
