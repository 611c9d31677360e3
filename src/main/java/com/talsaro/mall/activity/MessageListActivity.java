/*
 * Lists system alert messages. onCreate binds the views and reads the title before super.onCreate.
 * initViews puts the title in the title bar, and initData sets up a linear list with an item click
 * listener. initEvents sends the request, tagged with the screen's name so that onDestroy can
 * cancel it.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.MessageListAdapter;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * Shows the messages of one class, titled from the launching intent.
 */
public class MessageListActivity extends BaseActivity {

    String titleName = "";
    MessageListAdapter adapter;
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, which replaces the empty
            // default.
            titleName = getIntent().getStringExtra("titleName");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("MessageListActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar(titleName);
    }

    @Override
    protected void initData() {
        adapter = new MessageListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mSwipeTarget.setLayoutManager(manager);
        mSwipeTarget.setAdapter(adapter);
        // Item clicks go to a MessageItemClickListener, which is given the activity.
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
    }

    @Override
    protected void initEvents() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/myInfo/sysAlertMessage", "MessageListActivity", null,
                new MessageListCallback(this, this));
    }
}
