/*
 * Runs the home page: a two-column staggered list with pull-to-refresh, filled from one HTTP
 * request, and a search-bar background whose alpha updateSearchBarAlpha sets from a scroll offset.
 * initData wires the refresh listener, layout manager, HomeListAdapter and a HomeScrollListener
 * built with this fragment. Both initEvents and onRefresh go through loadHomeData, which hands the
 * reply to a HomeCallback built with this fragment. Tapping the search area opens
 * SearchGoodsActivity.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.SearchGoodsActivity;
import com.talsaro.mall.adapter.HomeListAdapter;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * Description: 首页Fragment
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener {
    @Bind(R.id.swipe_target) RecyclerView ryHome;
    @Bind(R.id.fl_search_bg) FrameLayout flSearchBg;
    @Bind(R.id.refresh) SwipeToLoadLayout refresh;

    HomeListAdapter adapter;
    /**
     * Only onRefresh sets this to true, so it tells a pull-to-refresh load apart from the first
     * load from initEvents; nothing in this class sets it back to false.
     */
    boolean refreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this,rootView);
        super.onCreateView(inflater,container,savedInstanceState);
        return rootView;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        refresh.setOnRefreshListener(this);
        // Load-more is switched off, so only pull-down refresh is used.
        refresh.setLoadingMore(false);
        // Two vertical columns whose items may differ in height.
        ryHome.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HomeListAdapter(getActivity());
        ryHome.setAdapter(adapter);
        ryHome.addOnScrollListener(new HomeScrollListener(this));
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        loadHomeData();
    }

    @Override
    protected void initEvents() {
        loadHomeData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.fl_search)
    public void onClick(View v) {
        // The click is handled only when ClickUtil.isFastDoubleClick() returns false. This adds to the
        // debouncing in the generated binder.
        if(!ClickUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.fl_search://搜索
                    Intent intent = new Intent(getActivity(), SearchGoodsActivity.class);
                    intent.putExtra("isFromHome", true);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * 更新搜索框透明度
     */
    void updateSearchBarAlpha(int offset) {
        // The fade range is a third of the screen height. For example, with 1920 px dy is 640, so
        // offset 320 gives alpha (int)(255*0.5) = 127 and offset 640 gives 255.
        int dy = ClickUtil.getScreenHeight(hostActivity)/3;
        // Offsets beyond the range, and negative offsets, give a fully opaque bar; offset 0 gives
        // alpha 0, which is a clear bar.
        if(offset > dy || offset < 0) {
            flSearchBg.setBackgroundColor(Color.argb(255, 234, 84, 107));
        } else {
            flSearchBg.setBackgroundColor(Color.argb((int) (255 * ((float) offset / dy)), 234, 84, 107));
        }
    }

    /**
     * 加载首页数据信息
     */
    private void loadHomeData() {
        // No parameters are sent. HomeCallback receives this fragment, so it can reach the
        // package-private adapter, refresh layout and refreshing flag.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/home","MainActivity",null,new HomeCallback(this,hostActivity));
    }

}
