/*
 * Shows message classes in a pull-to-refresh vertical list. The layout is bound before
 * super.onCreate, and the list gets a linear layout manager and a refresh listener that holds the
 * activity. initEvents requests the system alert messages with a MessageClassifyCallback. A
 * MessageClassifyHandler built on the activity is held from construction.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.MessageClassifyAdapter;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class MessageClassifyActivity extends BaseActivity {
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    MessageClassifyAdapter adapter;
    Handler handler = new MessageClassifyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViews() {
        setupTitleBar("消息");
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        swipeTarget.setLayoutManager(manager);
        // Pull-to-refresh goes to a MessageClassifyRefreshListener, which is given the activity.
        refresh.setOnRefreshListener(new MessageClassifyRefreshListener(this));
    }

    @Override
    protected void initEvents() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/myInfo/sysAlertMessage", this, null,
                new MessageClassifyCallback(this,this));
    }
}
