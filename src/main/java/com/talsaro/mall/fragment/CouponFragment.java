/*
 * Shows a coupon list in a RecyclerView inside a SwipeToLoadLayout that supports pull-to-refresh
 * and load-more. The arguments read in onCreate choose one of two server queries: when fromCode is
 * "1", a paged list filtered by couponIsUsed, and otherwise a list filtered by canUse, goodsPrice
 * and storeId. initData wires the listeners, the layout manager, the adapter and the scroll
 * listener, and initEvents starts the first request. onRefresh and onLoadMore change pageNo and
 * then call requestCouponList again, whose reply goes to CouponLoadCallback.
 */
package com.talsaro.mall.fragment;

import android.annotation.SuppressLint;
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
import com.talsaro.mall.adapter.CouponAdapter;
import com.talsaro.mall.entity.CouponEntity;
import com.talsaro.mall.entity.result.CouponResultEntity;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

@SuppressLint ("ValidFragment")
public class CouponFragment
        extends BaseFragment
        implements OnLoadMoreListener, OnRefreshListener {

    private View rootView;

    private String fromCode;
    private String goodsPrice;
    private String storeId;

    CouponAdapter adapter;
    List<CouponEntity> coupons;

    List<CouponEntity> allCoupons;

    CouponResultEntity couponResult;

    private String requestUrl;

    // Starts as "0" and is replaced only when the arguments contain a couponIsUsed key. It is sent
    // as couponIsused or as canUse, depending on fromCode.
    String couponIsUsed = "0";

    @Bind (R.id.refresh) SwipeToLoadLayout mRefresh;
    @Bind (R.id.swipe_target) RecyclerView mSwipeTarget;

    private int pageSize = 10;
    private int pageNo = 1;
    // Package-private and starting at 1, so unless another class in this package raises it, the
    // first onLoadMore moves pageNo to 2, which already exceeds it.
    int totalPages = 1;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            fromCode = getArguments().getString("fromCode");
            goodsPrice = getArguments().getString("goodsPrice");
            storeId = getArguments().getString("storeId");
            couponIsUsed = getArguments().getString("couponIsUsed", couponIsUsed);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_coupon, container, false);

        // ButterKnife.bind runs only after this call, so nothing the superclass does during it can
        // rely on mRefresh or mSwipeTarget being set.
        super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(),
                                                          LinearLayoutManager.VERTICAL,
                                                          false);
        mSwipeTarget.setLayoutManager(llm);

        adapter = new CouponAdapter(getActivity(),
                                    getActivity(),
                                    fromCode);
        mSwipeTarget.setAdapter(adapter);
        mSwipeTarget.addOnScrollListener(new CouponScrollListener(this));
    }

    @Override
    protected void initEvents() {
        showStatusLoading();

        requestCouponList();
    }

    final void requestCouponList() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // A null or unknown fromCode takes the else branch. Only the "1" branch sends pageSize and
        // pageNo, so paging affects only that query.
        if ("1".equals(fromCode)) {
            params.a("couponIsused", couponIsUsed);
            params.a("pageSize", String.valueOf(pageSize));
            params.a("pageNo", String.valueOf(pageNo));
            requestUrl = "http://203.0.113.10:8200/mall-api/coupon/couponList";
        } else {
            params.a("canUse", couponIsUsed);
            params.a("goodsPrice", goodsPrice);
            params.a("storeId", storeId);
            requestUrl = "http://203.0.113.10:8200/mall-api/coupon/couponUseList";
        }

        // requestUrl is kept in a field as well as passed here. The reply is handled by
        // CouponLoadCallback, which receives this fragment and its activity.
        HttpHelper.request(requestUrl, "CouponActivity", params,
                           new CouponLoadCallback(CouponFragment.this, getActivity()));
    }

    @Override
    public void onLoadMore() {
        // pageNo is raised before the check and keeps that value when the check fails. For
        // example, with totalPages 3, pageNo goes from 3 to 4, and since 4 > 3 the toast is shown
        // and only the loading indicator is stopped.
        pageNo++;

        if (pageNo > totalPages) {
            Toast.makeText(hostActivity,
                           "已没有更多数据",
                           Toast.LENGTH_SHORT).show();
            stopSwipeLoading(mRefresh);
        } else {
            requestCouponList();
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        if (allCoupons != null) {
            allCoupons.clear();
        }
        // The adapter rows are cleared and the adapter notified before the new request, so the
        // list shows empty until the first page arrives instead of mixing old rows with the new
        // reply.
        adapter.coupons.clear();
        adapter.notifyDataSetChanged();
        requestCouponList();
    }

    public static CouponFragment newInstance(Bundle args) {
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
