/*
 * Lists the user's addresses in a RecyclerView inside a swipe-to-load container, and lets each
 * item be made default or deleted. The full list is requested on every resume, pull to refresh and
 * load more, always with an empty parameter set. Each callback is given this activity, and the
 * package-level addressList, resetSelection and stopRefreshing are within its reach.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.AddressManageAdapter;
import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;
import com.lzy.a.f.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManageActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    /**
     * The list of address entity
     */
    List<AddressListEntity> addressList;
    boolean isLoadMore;
    AddressManageAdapter adapter;
    /**
     * selectedItems is emptied, and checkedMap rebuilt, together in resetSelection.
     */
    List<Object> selectedItems = new ArrayList<Object>();
    Activity context;
    public Map<Integer, Boolean> checkedMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        context = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupTitleBarWithRightText("\u5730\u5740\u7ba1\u7406", "\u65b0\u589e", new AddressAddClickListener(this));
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeTarget.setLayoutManager(manager);
        // The adapter is created and set before the listeners. Item actions go through
        // AddressItemListener, which also holds this activity.
        adapter = new AddressManageAdapter(this);
        swipeTarget.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        swipeTarget.addOnScrollListener(new AddressManageScrollListener(this));

        adapter.setActionListener(new AddressItemListener(AddressManageActivity.this));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("AddressManageActivity");
    }

    private void loadAddressList() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/myaddressIndex", "AddressManageActivity", new b(), new AddressLoadCallback(this, this));
    }

    /**
     * Does nothing for a null or empty list, leaving checkedMap as it was. Otherwise it replaces
     * checkedMap with a fresh map from each position to false and empties selectedItems. For
     * example, three addresses give {0=false, 1=false, 2=false}.
     */
    final void resetSelection() {
        if (addressList == null || addressList.size() == 0) return;
        if (checkedMap != null) {
            checkedMap = null;
        }
        checkedMap = new HashMap<Integer, Boolean>();
        for (int i = 0; i < addressList.size(); i++) {
            checkedMap.put(i, false);
        }
        if (selectedItems.size() > 0)
            selectedItems.clear();
    }

    /**
     * clickPosition must be a valid index into a loaded addressList. The position is also passed
     * to the callback along with the address id.
     */
    final void setDefaultAddress(int clickPosition) {
        b params = new b();
        params.a("addressId", addressList.get(clickPosition).getAddressId());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/myaddressSetDefault", "AddressManageActivity", params, new SetDefaultAddressCallback(this, context, clickPosition));
    }

    /**
     * Same precondition as setDefaultAddress: addressList must be loaded and clickPosition must
     * lie within it.
     */
    final void deleteAddress(int clickPosition) {
         b params = new b();
        params.a("addressId", addressList.get(clickPosition).getAddressId());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/myaddressDelete", "AddressManageActivity", params, new DeleteAddressCallback(this, context, clickPosition));
    }

    @Override
    public void onRefresh() {
        // Refresh and load more behave the same way: both set isLoadMore and refetch the whole
        // list.
        isLoadMore = true;
        loadAddressList();
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        loadAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLoadMore = true;
        loadAddressList();
    }

    /**
     * refresh is checked for null because unbind in onDestroy clears it. Both indicators are
     * turned off, so one call ends whichever gesture started the load.
     */
    final void stopRefreshing() {
        if (refresh != null) {
            refresh.setRefreshing(false);
            refresh.setLoadingMore(false);
        }
    }
}
