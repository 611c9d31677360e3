/*
 * Lists reward beans in pages, either for registrations (type 0, the default) or for orders (any
 * other type extra), with swipe-to-refresh and load-more. The type read in onCreate picks the
 * title, the three column headers and the pdrRelationType request value. initEvents requests page
 * 1; onRefresh resets pageNo to 1 and onLoadMore advances it. Each request passes its isRefresh
 * flag to OrderCommissionCallback. onDestroy unbinds the views and cancels requests tagged
 * "OrderCommissionActivity".
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.OrderCommissionAdapter;
import com.talsaro.mall.entity.result.RewardListResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class OrderCommissionActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @Bind(R.id.title_one)
    TextView titleOne;
    @Bind(R.id.title_two)
    TextView titleTwo;
    @Bind(R.id.title_three)
    TextView titleThree;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    OrderCommissionAdapter adapter;
    private int type = 0;
    RewardListResult rewardResult;
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_package_common_list);
        ButterKnife.bind(this);
        // Without the extra, type stays 0 and the registration variant is shown.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound view fields to null through the ViewBinder.
        ButterKnife.unbind(this);
        HttpHelper.cancel("OrderCommissionActivity");
    }

    @Override
    protected void initViews() {
        if (type == 0)
            setupTitleBar("推广收益");
        else
            setupTitleBar("订单佣金");
    }

    @Override
    protected void initData() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderCommissionAdapter();
        swipeTarget.setAdapter(adapter);
        refresh.setOnRefreshListener(OrderCommissionActivity.this);
        refresh.setOnLoadMoreListener(OrderCommissionActivity.this);
        swipeTarget.addOnScrollListener(new OrderCommissionScrollListener(this));
    }

    @Override
    protected void initEvents() {
        if (type == 0) {
            titleOne.setText("用户名");
            titleTwo.setText("注册时间");
            titleThree.setText("奖励惠豆");
        } else {
            titleOne.setText("订单编号");
            titleTwo.setText("下单时间");
            titleThree.setText("奖励惠豆");
        }
        requestRewards(1, true);
    }

    /**
     * The pageNo parameter shadows the field. The page size is fixed at 20, and isRefresh is only
     * passed on to the callback.
     */
    private void requestRewards(int pageNo, boolean isRefresh) {
    	com.lzy.a.f.b params = new com.lzy.a.f.b();
		if(type == 0){
			params.a("pdrRelationType", "register");//注册
		}else{
			params.a("pdrRelationType", "order");
		}
		params.a("pageSize", "20");
		params.a("pageNo", String.valueOf(pageNo));
		HttpHelper.request("http://203.0.113.10:8200/shop-api/myWallet/myRewardBeans","OrderCommissionActivity", params, new OrderCommissionCallback(this,this,isRefresh));
	}

    /**
     * With rewardResult.totalPage at 3: at pageNo 3 the toast shows and loading stops, while at
     * pageNo 2 the field becomes 3 and page 3 is requested. Until rewardResult is set, it always
     * advances.
     */
    @Override
    public void onLoadMore() {
        if (rewardResult != null) {
            if (pageNo == rewardResult.totalPage) {
                Toast.makeText(this, "没有更多的数据", Toast.LENGTH_SHORT).show();
                refresh.setLoadingMore(false);
            } else {
                pageNo++;
                requestRewards(pageNo, false);
            }
        } else {
            pageNo++;
            requestRewards(pageNo, false);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging, so the next load-more continues from page 2.
        pageNo = 1;
        requestRewards(pageNo, true);
    }
}
