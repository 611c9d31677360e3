/*
 * Shows a paged list of account log entries in a RecyclerView inside a SwipeToLoadLayout, 20 rows
 * per page, from one of two URLs chosen by the list type given to newInstance. onCreate reads that
 * type, and onCreateView inflates the layout and binds the views before handing off to
 * BaseFragment. initData wires the listeners and adapter, and initEvents asks for page 1.
 * Pull-to-refresh resets to page 1 and load-more moves currentPage forward; both go through
 * requestList, whose callback gets this fragment, the activity and the refresh flag.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.AccountRunningAdapter;
import com.talsaro.mall.entity.result.BeansLogListResult;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class AccountRunningFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    /**
     * onLoadMore reads result to detect the last page, but this class never assigns it, so until
     * it is set elsewhere every load-more request goes ahead.
     */
    AccountRunningAdapter adapter;
    BeansLogListResult result;
    /**
     * Holds the 1-based page last requested; onLoadMore increments it before issuing the request.
     */
    private int currentPage;
    /**
     * 0 selects the first URL in requestList and enables item taps; any other value selects the
     * second URL.
     */
    private int listType = 0;

    /**
     * Stores listType under "type" in the arguments, where onCreate reads it back; arguments
     * survive the fragment being re-created by the system.
     */
    public static AccountRunningFragment newInstance(int listType) {
        AccountRunningFragment fragment = new AccountRunningFragment();
        Bundle args = new Bundle();
        args.putInt("type", listType);
        fragment.setArguments(args);
        return fragment;
    }

    public AccountRunningFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, listType keeps its default of 0.
        if (getArguments() != null) {
            listType = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_common_list, container, false);

        // Views are bound before super.onCreateView, so the bound fields are already set when the
        // base class runs.
        ButterKnife.bind(this, contentView);
        super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);

        swipeTarget.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new AccountRunningAdapter();
        swipeTarget.setAdapter(adapter);
        // Only list type 0 gets item touch handling.
        if (listType == 0) {
            swipeTarget.addOnItemTouchListener(new AccountRunningItemListener(this, hostActivity));
        }
    }

    @Override
    protected void initEvents() {
        // The first load after setup starts at page 1 as a refresh.
        currentPage = 1;
        requestList(currentPage, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPage 3 and currentPage 3, the toast is shown and the loading footer
        // is stopped; with currentPage 2, page 3 is requested. The test is ==, so it stops only
        // when currentPage exactly equals totalPage.
        if (result != null && currentPage == result.totalPage) {
            Toast.makeText(hostActivity, "没有更多的数据", Toast.LENGTH_SHORT).show();
            refresh.setLoadingMore(false);
        } else {
            currentPage++;
            requestList(currentPage, false);
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        requestList(currentPage, true);
    }

    /**
     * The boolean parameter shadows the refresh field, so the third callback argument is this
     * flag, not the layout; it tells the callback whether the response replaces the list or
     * extends it.
     */
    private void requestList(int page, boolean refresh) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The page size is fixed at 20 and the page number is sent as a string.
        params.a("pageSize", "20");
        params.a("pageNo", String.valueOf(page));
        String url;
        if (listType == 0) {
            url = "http://203.0.113.10:8200/mall-api/account/api/cashLogIndex";
        } else {
            url = "http://203.0.113.10:8200/mall-api/myWallet/beansLogIndex";
        }
        HttpHelper.request(url,
                "AccountRunningActivity", params, new AccountRunningCallback(this, hostActivity, refresh));
    }


}
