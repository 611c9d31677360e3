/*
 * Shows the shopping cart as an expandable list of stores, loaded from the show-cart endpoint on
 * start, on every resume and on pull-to-refresh. The adapter sends totals back through
 * onPriceCalculated and reports an empty cart through onCartEmpty, which hides the bottom bar and
 * offers a button toward the mall goods list. The settle button takes its click listener from the
 * adapter, and requests tagged CartActivity are cancelled in onDestroy.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.ShoppingCartExpandableAdapter;
import com.talsaro.mall.entity.CartStoreEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

/**
 * 购物车
 */
public class CartActivity extends BaseActivity implements ShoppingCartExpandableAdapter.CartChangeListener, OnRefreshListener {
    @Bind(R.id.swipe_target)
    ExpandableListView eplvGoodsList;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_settle_accounts)
    TextView tvSettleAccounts;

    @Bind(R.id.tv_pea_num)
    TextView tvPeaNum;

    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;

    ShoppingCartExpandableAdapter adapter;
    List<CartStoreEntity> stores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the cart and sets both totals to 0 until the adapter reports new
        // ones through onPriceCalculated.
        loadCart();
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));

        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), 0));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("CartActivity");
    }


    @Override
    protected void initViews() {
        setupTitleBar("购物车");
    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used; loading more is switched off.
        mRefresh.setLoadingMore(false);
        eplvGoodsList.setOnScrollListener(new CartScrollListener(this));


        // initAdapter must run first, because initSettle reads the click listener from adapter.
        initAdapter();
        initSettle();
    }

    private void initAdapter() {
        adapter = new ShoppingCartExpandableAdapter(this);
        adapter.setChangeListener(this);
        eplvGoodsList.setAdapter(adapter);
        // A null group indicator removes the list's default expand arrow.
        eplvGoodsList.setGroupIndicator(null);
        eplvGoodsList.setOnGroupClickListener(new CartGroupClickListener(this));
    }

    private void initSettle() {
        // The settle click handler comes from the adapter; if the adapter returns null, the button
        // gets no listener.
        View.OnClickListener listener = adapter.getClickListener();
        if (listener != null) {
            tvSettleAccounts.setOnClickListener(listener);
        }
    }


    @Override
    protected void initEvents() {
        loadCart();
    }


    @Override
    public void onPriceCalculated(String totalMoney, String totalbeans) {
        // Both values arrive from the adapter as strings and are put into the price and pea count
        // format strings.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), totalMoney));
        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), totalbeans));
    }

    @Override
    public void onCartEmpty() {
        rlBottom.setVisibility(View.GONE);
        // The empty view is shown over the refresh layout, and its button is handled by
        // CartClickListener with this activity.
        statusView.showEmptyWithButton(mRefresh, "购物车里啥都没有，快去选购吧！", "去逛逛", new CartClickListener(this));
    }

    final void goToMall() {
        Intent intent = new Intent(this, MallGoodsListActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MallGoodsListActivity already in the task: activities
        // above it are finished, and it gets the intent through onNewIntent instead of being
        // recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    private void loadCart() {
        HttpHelper.request("http://203.0.113.10:8200/mall-api/cart/showCart", "CartActivity", null, new CartCallback(this, this));
    }

    @Override
    public void onRefresh() {
        loadCart();
        // The totals are set to 0 right after the request starts, so old values do not stay on
        // screen while the cart reloads.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));

        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), 0));

    }
}
