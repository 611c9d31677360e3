/*
 * Shows an order's logistics tracking: a header with the carrier name, phone and shipping code
 * sits above a RecyclerView list. initData attaches the adapter and header and looks up the three
 * header TextViews, and initEvents starts the request. LogisticsCallback receives the result, and
 * showLogistics fills the header, which only works once initData has looked those views up.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.LogisticsAdapter;
import com.talsaro.mall.entity.OrderLogistics;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;

public class OrderForCheckLogisticsActivity extends BaseActivity {
    /**
     * Shared by the logistics request and the HttpHelper.cancel call in onDestroy.
     */
    static final String TAG = "OrderForCheckLogisticsActivity";
    private String orderId;
    @Bind(R.id.order_logistics_recycler_view)
    RecyclerView mRecyclerView;
    LogisticsAdapter logisticsAdapter;
    /**
     * These views live inside the adapter's header. They are null until initData finds them.
     */
    TextView companyNameView, telephoneView, orderNoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is bound before super.onCreate, so mRecyclerView is set before the superclass
        // setup runs.
        setContentView(R.layout.activity_order_for_check_logistics);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel(TAG);
    }

    @Override
    protected void initViews() {
        setupTitleBar("查看物流");
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        logisticsAdapter = new LogisticsAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(logisticsAdapter);
        // The header is inflated against mRecyclerView to get its layout params, but not attached,
        // because the adapter decides where the header goes.
        View headerView = LayoutInflater.from(OrderForCheckLogisticsActivity.this).inflate(R.layout.activity_order_check_logistics_header, mRecyclerView, false);
        logisticsAdapter.setHeaderView(headerView);
        companyNameView = (TextView) logisticsAdapter.getHeaderView().findViewById(R.id.order_logistics_tv_company_name);
        telephoneView = (TextView) logisticsAdapter.getHeaderView().findViewById(R.id.order_logistics_tv_company_telephone);
        orderNoView = (TextView) logisticsAdapter.getHeaderView().findViewById(R.id.order_logistics_tv_order_no);
    }

    @Override
    protected void initEvents() {
        loadLogistics();
    }

    private void loadLogistics() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // With an empty or missing orderId, the request is sent without one.
        if (!TextUtils.isEmpty(orderId)) {
            params.a("orderId", orderId);
        }
        HttpHelper.request("http://203.0.113.10:8200/mall-api/logistics/kuaidi", TAG, params, new LogisticsCallback(this, this));
    }

    /**
     * Expects a non-null logistics object and the header views from initData.
     */
    void showLogistics(OrderLogistics logistics) {
        companyNameView.setText(logistics.getLogisticsCompany());
        telephoneView.setText(logistics.getLogisticsPhone());
        orderNoView.setText(logistics.getShippingCode());
    }
}
