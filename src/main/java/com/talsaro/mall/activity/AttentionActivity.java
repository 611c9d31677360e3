/*
 * Shows the user's followed goods as a paged list with pull-to-refresh and load-more, asking the
 * favorites list endpoint for ten entries per page. entities is read by position for taps and
 * button presses, and listResult's pageNo and totalPage drive onLoadMore; neither is assigned in
 * this class, so both stay null until other code sets them. Tapping a row opens goods detail, the
 * buy button opens a purchase dialog, and the cancel button posts the entry's favId with its row
 * position to the cancel endpoint.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.AttentionAdapter;
import com.talsaro.mall.dialog.BuyGoodsDialogFragment;
import com.talsaro.mall.entity.AttentionEntity;
import com.talsaro.mall.entity.result.AttentionListResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.SwipeListView;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

/**
 * 关注列表
 */

public class AttentionActivity extends BaseActivity implements AdapterView.OnItemClickListener, AttentionAdapter.AttentionActionListener, OnLoadMoreListener, OnRefreshListener {

    @Bind(R.id.swipe_target)
    SwipeListView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    AttentionAdapter adapter;
    @Bind(R.id.top_line)
    LineView topLine;

    List<AttentionEntity> entities;
    AttentionListResult listResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the @Bind fields resolve. Both steps
        // come before super.onCreate, so the fields are already set if the base class's onCreate
        // runs initData, which dereferences them.
        setContentView(R.layout.activity_attention);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        setupTitleBar("关注");

    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // The adapter is created and stored in the field in one step; setListener sends its cancel
        // and buy presses back to onCancelClick and onBuyClick.
        mSwipeTarget.setAdapter(adapter = new AttentionAdapter(this));
        mSwipeTarget.setOnItemClickListener(this);
        adapter.setListener(this);

        mSwipeTarget.setOnScrollListener(new AttentionScrollListener(this));
    }


    @Override
    protected void initEvents() {
        // The first page is requested with isRefresh false, while pull-to-refresh asks for the
        // same page with true.
        loadFavorites(1, false);

    }

    /**
     * Picks the next request from the last page's data. With no result yet it reloads page 1 as a
     * refresh. With pageNo 2 of totalPage 3 it asks for page 3 without refresh. With pageNo 3 of 3
     * it shows the no-more toast and stops the loading animation itself, because no request is
     * made.
     */
    @Override
    public void onLoadMore() {
        if (listResult == null)
            loadFavorites(1, true);
        else if (listResult.pageNo < listResult.totalPage)
            loadFavorites(listResult.pageNo + 1, false);
        else {
            Toast.makeText(this, "已无更多关注", Toast.LENGTH_SHORT).show();
            stopSwipeLoading(mRefresh);
        }
    }

    @Override
    public void onRefresh() {
        loadFavorites(1, true);


    }


    @Override
    public void onCancelClick(View view, int position) {
        cancelFavorite(position);
    }

    @Override
    public void onBuyClick(View view, int position) {
        // position indexes entities directly, so entities has to stay in step with the adapter's
        // rows; favId is turned into a string for the dialog.
        BuyGoodsDialogFragment.newInstance(true, entities.get(position).getFavId() + "", null, 1).show(getSupportFragmentManager(), "BuyGoodsDialogFragment");
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lookup assumes entities matches the list rows; the check below only skips a null
        // element.
        AttentionEntity entity = entities.get(position);
        if (entity != null) {
            Intent intent = new Intent(AttentionActivity.this, GoodsDetailActivity.class);
            // GoodsDetailActivity receives the favId under the goods_id key.
            intent.putExtra("goods_id", entity.getFavId());
            startActivity(intent);
        }
    }

    private void cancelFavorite(final int position) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // Only favId is sent; the position goes to CancelAttentionCallback so the reply can be
        // tied to that row.
        params.a("favId", entities.get(position).getFavId() + "");
        HttpHelper.request("http://203.0.113.10:8200/mall-api/favorite/favoritesCancel", "AttentionActivity", params, new CancelAttentionCallback(this, this, position));
    }


    private void loadFavorites(int pageNo, final boolean isRefresh) {

        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // favType 0 and pageSize 10 are sent for every page; only pageNo changes between calls.
        params.a("favType", "0");
        params.a("pageSize", "10");
        params.a("pageNo", pageNo + "");

        HttpHelper.request("http://203.0.113.10:8200/mall-api/favorite/favoritesList", "AttentionActivity", params, new AttentionLoadCallback(this, this, isRefresh));
    }

}
