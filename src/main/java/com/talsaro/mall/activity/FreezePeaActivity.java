/*
 * Paged list of frozen beans. The refresh and load-more gestures of the swipe layout call back
 * into this activity, which keeps the current page in pageNo and requests 20 rows per page.
 * FreezePeaCallback gets a flag telling it whether the reply starts over (refresh) or adds a page.
 * result supplies totalPage, so load-more can stop at the last page.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.FreezeListAdapter;
import com.talsaro.mall.entity.result.FreezeBeanListResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * 冻结惠豆页面
 */

public class FreezePeaActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

	@Bind(R.id.swipe_target) ExpandableListView swipeTarget;
	@Bind(R.id.refresh) SwipeToLoadLayout refresh;

	/**
	 * One-based page counter: set to 1 on start and refresh, and advanced before each load-more
	 * request.
	 */
	private int pageNo;
	/**
	 * Read only by onLoadMore here; while it is null, every load-more goes ahead.
	 */
	FreezeBeanListResult result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_freeze_pea);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		HttpHelper.cancel("FreezePeaActivity");
	}

	@Override
	protected void initViews() {
		setupTitleBar("冻结惠豆");
	}

	FreezeListAdapter adapter;

	@Override
	protected void initData() {
		refresh.setOnRefreshListener(this);
		refresh.setOnLoadMoreListener(this);

		// Passing null removes the default expand/collapse arrow from the group rows.
		swipeTarget.setGroupIndicator(null);
		swipeTarget.setAdapter(adapter = new FreezeListAdapter());
		swipeTarget.setOnScrollListener(new FreezePeaScrollListener(this));
	}

	@Override
	protected void initEvents() {
		pageNo = 1;
		loadFreezeBeans(pageNo, true);
	}

	/**
	 * The boolean is handed to FreezePeaCallback unchanged: true from initEvents and onRefresh,
	 * false from onLoadMore. It shadows the refresh field inside this method.
	 */
	private void loadFreezeBeans(int page, boolean refresh) {
		com.lzy.a.f.b params = new com.lzy.a.f.b();
		params.a("pageSize","20");
		params.a("pageNo",String.valueOf(page));
		HttpHelper.request("http://203.0.113.10:8200/mall-api/myWallet/myfreezebeans", "FreezePeaActivity", params, new FreezePeaCallback(this,this,refresh));
	}

	@Override public void onLoadMore() {
		// Example: with totalPage 3, after pages 1 to 3 have loaded, pageNo is 3, so a toast
		// appears and the spinner stops. With pageNo 2, it becomes 3 and page 3 is requested.
		if(result != null && pageNo == result.totalPage) {
			Toast.makeText(this, "没有更多的数据", Toast.LENGTH_SHORT).show();
			refresh.setLoadingMore(false);
		} else {
			pageNo++;
			loadFreezeBeans(pageNo, false);
		}
	}

	@Override public void onRefresh() {
		pageNo = 1;
		loadFreezeBeans(pageNo, true);
	}
}
