/*
 * Displays the shopping cart as an expandable list with a pull-to-refresh wrapper and a bottom bar
 * showing a total price and a count. The cart is fetched through HttpHelper from onResume,
 * onRefresh and setActivity; each of these paths requests the cart and then sets both labels to
 * zero. The adapter later reports new figures through onPriceCalculated, or an empty cart through
 * onCartEmpty. The settle button reuses a click listener taken from the adapter, so the adapter
 * must exist before the button is wired.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.ShoppingCartExpandableAdapter;
import com.talsaro.mall.entity.CartStoreEntity;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

public class CartFragment extends BaseFragment implements ShoppingCartExpandableAdapter.CartChangeListener, OnRefreshListener {

    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    ExpandableListView eplvGoodsList;
    @Bind(R.id.tv_settle_accounts)
    TextView tvSettleAccounts;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.tv_pea_num)
    TextView tvPeaNum;
    ShoppingCartExpandableAdapter adapter;
    boolean hasLoaded;
    List<CartStoreEntity> cartStores;

    public CartFragment() {
    }

    /**
     * Stores the host, starts a cart load and zeroes the labels; because it writes to bound views,
     * onCreateView must already have run.
     */
    public void setActivity(FragmentActivity mainActivity) {
        this.hostActivity = mainActivity;
        loadCart();
        // Zero is passed as an int to the same format string that onPriceCalculated fills with a
        // String, so price_str and cart_pea_num must use placeholders that accept both types.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));
        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_cart, container, false);
        ButterKnife.bind(this, contentView);
        super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCart();
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));
        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setLoadingMore(false);
        eplvGoodsList.setOnScrollListener(new CartScrollListener(this));
        // initAdapter must come before initSettleButton, since the settle listener is read from
        // the adapter.
        initAdapter();
        initSettleButton();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onPriceCalculated(String total, String pnpi) {
        // Both values arrive as strings from the adapter and go into the same templates that the
        // zero reset uses.
        tvTotalPrice.setText(String.format(getString(R.string.price_str), total));
        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), pnpi));
    }

    @Override
    public void onCartEmpty() {
        rlBottom.setVisibility(View.GONE);
        // The bottom bar is hidden, and the empty view gets a message, a button label and a
        // listener built with this fragment.
        showEmptyView("购物车里啥都没有，快去选购吧！", "去逛逛", new CartGoodsListClickListener(this));
    }

    @Override
    public void onRefresh() {
        loadCart();
        tvTotalPrice.setText(String.format(getString(R.string.price_str), 0));
        tvPeaNum.setText(String.format(getString(R.string.cart_pea_num), 0));
    }

    private void initAdapter() {
        adapter = new ShoppingCartExpandableAdapter(hostActivity);
        adapter.setChangeListener(this);
        eplvGoodsList.setAdapter(adapter);
        // Passing null removes the list's default expand/collapse indicator from each group row.
        eplvGoodsList.setGroupIndicator(null);
        eplvGoodsList.setOnGroupClickListener(new CartGroupClickListener(this));
    }

    private void initSettleButton() {
        // The settle button gets a listener only when the adapter supplies one; otherwise taps on
        // it do nothing.
        View.OnClickListener listener = adapter.getClickListener();
        if (listener != null) {
            tvSettleAccounts.setOnClickListener(listener);
        }
    }


    public void loadCart() {
        // No parameters are sent; the result goes to CartRequestCallback together with this
        // fragment, the current activity and false.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/cart/showCart", "MainActivity", null,
                new CartRequestCallback(this, getActivity(), false));
    }
}
