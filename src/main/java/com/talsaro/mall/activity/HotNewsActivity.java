/*
 * Hot-news list: a RecyclerView inside a swipe layout, filled by one request with no parameters
 * and no paging. Pull-to-refresh reruns that request. HotNewsCallback receives the reply, and taps
 * and scrolling go to listeners that get this activity.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.HotNewsAdapter;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * 商城热点页面
 */
public class HotNewsActivity extends BaseActivity implements OnRefreshListener {

	@Bind(R.id.swipe_target)RecyclerView ryNews;
	@Bind(R.id.refresh)SwipeToLoadLayout refresh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_hot_news);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		HttpHelper.cancel("HotNewsActivity");
	}

	@Override
	protected void initViews() {
		setupTitleBar("商城热点");
	}

	HotNewsAdapter adapter;

	@Override
	protected void initData() {
		// Only refresh is wired, so the list has no load-more step.
		refresh.setOnRefreshListener(this);


		ryNews.setLayoutManager(new LinearLayoutManager(this));
		ryNews.setAdapter(adapter = new HotNewsAdapter(this));
		ryNews.addOnScrollListener(new HotNewsScrollListener(this));
		// Item taps are caught by a touch listener on the RecyclerView, not by the adapter.
		ryNews.addOnItemTouchListener(new HotNewsItemClickListener(this, this));
	}

	@Override
	protected void initEvents() {
		loadNews();
	}

	@Override public void onRefresh() {
		// A refresh repeats the startup load, fetching the whole list again.
		initEvents();
	}

	private void loadNews() {
		// null is passed where the other screens pass request values; the tag matches the cancel
		// call in onDestroy.
		HttpHelper.request("http://203.0.113.10:8200/mall-api/hotspot/mallHotspot", "HotNewsActivity", null, new HotNewsCallback(this, this));

	}
}
