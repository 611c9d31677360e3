/*
 * Shows a paged, swipe-refreshable list of the user's orders, optionally narrowed by a "status"
 * intent extra that also becomes the title. onCreate binds the views, registers a broadcast
 * receiver and attaches the refresh and load-more listeners; initEvents sends the first
 * requestOrders call. requestOrders turns status into an orderState code, picks the order-list or
 * refund-list endpoint and sends pageNo and pageSize, with MyAllOrderCallback handling the reply
 * under the "MyAllOrderActivity" tag. onDestroy unregisters the receiver and cancels requests with
 * that tag.
 */
package com.talsaro.mall.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.AllOrderAdapter;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class MyAllOrderActivity extends BaseActivity {
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout swipeRefresh;

    private MyAllOrderActivity.OrderStatusReceiver orderReceiver;

    /**
     * On the order-detail action it only switches the refresh indicator on.
     */
    private class OrderStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            swipeRefresh.setRefreshing(true);
        }
    }

    AllOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so mRecycler and swipeRefresh are
        // non-null by the time that call runs.
        setContentView(R.layout.activity_my_all_order);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        registerOrderReceiver();
        setListeners();
    }

    private void registerOrderReceiver() {
        orderReceiver = new MyAllOrderActivity.OrderStatusReceiver();
        IntentFilter filter = new IntentFilter(ActionKeys.orderDetailAction);
        registerReceiver(orderReceiver, filter);
    }

    @Override
    protected void initViews() {
        setupTitleBar("全部订单");
        // status stays null when the extra is absent, and a null or empty value keeps the default
        // title.
        status = getIntent().getStringExtra("status");
        if (!TextUtils.isEmpty(status)) {
            setupTitleBar(status);
        }
    }

    @Override
    protected void initData() {
        adapter = new AllOrderAdapter(this, status);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);

    }

    int pageNo = 1;
    private int pageSize = 10;
    String status;
    int totalPage = 0;
    boolean isRefresh = true;
    private String orderState;

    /**
     * The status text must match exactly: "待收货" gives orderState "30", while "退款/售后" sets no code
     * and only switches the URL to the refund list. An unmatched or null status sends whatever
     * orderState already holds, which starts as null. pageNo and isRefresh are read here but never
     * changed in this class.
     */
    final void requestOrders() {
        if (isRefresh) {
            statusView.stopSwipeLoading(swipeRefresh);
        }
        String url = "http://203.0.113.10:8200/shop-api/order/orderList";
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        if (!TextUtils.isEmpty(status)) {
            if ("待付款".equals(status)) {
                orderState = "10";
            } else if ("待收货".equals(status)) {
                orderState = "30";
            } else if ("待评价".equals(status)) {
                orderState = "60";
            } else if ("返豆状态".equals(status)) {
                orderState = "40";
            }
        }
        String refundUrl = "http://203.0.113.10:8200/shop-api/refund/refundGoodsList";
        if ("退款/售后".equals(status)) {
            url = refundUrl;
        }
        params.a("orderState", orderState);
        params.a("pageSize", "" + pageSize);
        params.a("pageNo", "" + pageNo);
        HttpHelper.request(url, "MyAllOrderActivity", params, new MyAllOrderCallback(this, this));
    }

    @Override
    protected void initEvents() {
        requestOrders();
    }

    public void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Does nothing when swipeRefresh is null; otherwise isRefresh decides whether the refresh
     * indicator or the load-more indicator is stopped.
     */
    final void finishLoading() {
        if(swipeRefresh != null) {
            if (isRefresh)
                swipeRefresh.setRefreshing(false);
            else {
                swipeRefresh.setLoadingMore(false);
            }
        }
    }

    private void setListeners() {
        swipeRefresh.setOnLoadMoreListener(new MyAllOrderLoadMoreListener(this));
        swipeRefresh.setOnRefreshListener(new MyAllOrderRefreshListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerOrderReceiver in onCreate; the cancel tag must match the one passed
        // to HttpHelper.request.
        unregisterReceiver(orderReceiver);
        HttpHelper.cancel("MyAllOrderActivity");
    }
}
