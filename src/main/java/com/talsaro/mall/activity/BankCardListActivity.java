/*
 * Lists the user's bank cards of one bankType from the bank index endpoint, reloading on every
 * resume and on pull-to-refresh, with load-more turned off. showBankCards, which nothing in this
 * class calls, either fills the adapter from entities or shows an empty state; on the first empty
 * result only, it also opens BindBankCardActivity. Deleting goes through a confirmation dialog,
 * and relieveBankCard posts a card id with its row position to the unbind endpoint. When the
 * screen is started with needOnItemClick, a tapped card is returned to the caller as the result.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.BankCardAdapter;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.entity.BankIndexEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

public class BankCardListActivity extends BaseActivity implements BankCardAdapter.BankCardActionListener, OnRefreshListener {
    SwipeToLoadLayout refreshLayout;
    private RecyclerView recyclerView;
    BankCardAdapter adapter;
    List<BankIndexEntity> entities;

    /**
     * When true, tapping a card ends this screen with RESULT_OK and the card under bankEntity;
     * otherwise taps do nothing.
     */
    private boolean needOnItemClick;
    /**
     * Set true in onCreate and cleared on the first empty result, so the bind screen opens by
     * itself at most once per instance; later empty results, such as after onResume, only show the
     * empty view.
     */
    private boolean firstLoad;
    /**
     * Defaults to 2, but is replaced by the bankType extra whenever the intent exists.
     */
    private String bankType = "2";
    private View.OnClickListener addCardListener = new AddBankCardClickListener(BankCardListActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_card_list);
        if (getIntent() != null) {
            needOnItemClick = getIntent().getBooleanExtra("needOnItemClick", false);
            bankType = getIntent().getStringExtra("bankType");
        }
        firstLoad = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupTitleBarWithRightText("银行卡", "添加", addCardListener);
    }

    @Override
    protected void initData() {
        refreshLayout = (SwipeToLoadLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        refreshLayout.setOnRefreshListener(this);
        // Only the refresh listener is set and loading more is switched off, as loadBankCards
        // sends no paging parameters.
        refreshLayout.setLoadingMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new BankCardAdapter(this));
        adapter.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initEvents refreshes the list each time the screen comes
        // back, for example after BindBankCardActivity finishes.
        loadBankCards(bankType);
    }

    @Override
    protected void initEvents() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request from this screen carries the tag BankCardListActivity, and that same tag
        // is passed to HttpHelper.cancel here.
        HttpHelper.cancel("BankCardListActivity");
    }


    @Override
    public void onRefresh() {
        loadBankCards(bankType);
    }

    @Override
    public void onItemClick(BankIndexEntity entity, int position) {
        if (needOnItemClick) {
            Intent intent = new Intent();
            // putExtra with an object only compiles if BankIndexEntity is Serializable or
            // Parcelable.
            intent.putExtra("bankEntity", entity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void onDeleteClick(final BankIndexEntity entity, final int position) {
        //解绑银行卡
        String str = "确认删除这张银行卡？";
        // The dialog has a confirm and a cancel button; DeleteBankConfirmListener gets this
        // activity, the card and the row, so it can act when the user confirms.
        new AlertDialogFragment.AlertDialogBuilder().setMessage(str).setPositiveButton("确认").setListener(new DeleteBankConfirmListener(BankCardListActivity.this, entity, position)).setNegativeButton("取消").build()
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
    }


    private void loadBankCards(String bankType) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("bankType", bankType);

        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/bankIndex", "BankCardListActivity", params, new BankCardLoadCallback(this, this));

    }

    /**
     * is picks the branch: true hands entities to the adapter and hides the status view, false
     * shows the empty view over refreshLayout.
     */
    final void showBankCards(boolean is) {
        if (is) {
            adapter.setBankCards(entities);
            statusView.hide();
        } else {
            statusView.showEmpty(refreshLayout, "未");
            if (firstLoad) {
                firstLoad = false;
                startActivity(new Intent(this, BindBankCardActivity.class));
            }
        }
    }

    /**
     * Sends only bankCardId; position goes along in UnbindBankCallback to identify the row.
     */
    final void relieveBankCard(String bankCardId, final int position) {

        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("bankCardId", bankCardId);

        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/bankRelieve", "BankCardListActivity", params, new UnbindBankCallback(this, this, position));
    }
}
