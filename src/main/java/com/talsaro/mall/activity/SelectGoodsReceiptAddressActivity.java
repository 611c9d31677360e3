/*
 * Shows the user's receipt addresses in a list and returns the tapped one to the calling activity.
 * Views are bound in onCreate and the adapter is attached in initData. The list is requested again
 * on every onResume, so changes made in the management screen opened from the title bar appear on
 * return. The network request and its cancellation in onDestroy share one tag string.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.GoodsReceiptAddressAdapter;
import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.List;

/**
 * 描述: 选择地址
 */

public class SelectGoodsReceiptAddressActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {

    @Bind(R.id.ry_address)
    RecyclerView ryAddress;
    GoodsReceiptAddressAdapter adapter;
    /**
     * onItemClick indexes this list with the adapter position, so it must keep the same order as
     * the adapter's rows.
     */
    List<AddressListEntity> addressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_goods_receipt_address);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // This tag must equal the one passed in loadAddressList, or the pending request is not
        // cancelled.
        HttpHelper.cancel("SelectGoodsReceiptAddressActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBarWithRightText("选择收货地址", "管理", this);
        setRightCallback(new SelectAddressCallback(this));
    }

    @Override
    protected void initData() {
        ryAddress.setLayoutManager(new LinearLayoutManager(this));
        ryAddress.setAdapter(adapter = new GoodsReceiptAddressAdapter());
        // Row taps come back to this activity through onItemClick.
        adapter.setListener(this);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddressList();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.title_right:
                startActivity(new Intent(this, AddressManageActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes straight from the adapter, so it must be a valid index into
        // addressList.
        AddressListEntity address = addressList.get(position);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        // The caller reads the chosen address from the "address" extra when the result code is
        // RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 获取收货地址列表
     */
    final void loadAddressList() {
        // The request sends no parameters, and AddressListCallback is given this activity in both
        // constructor arguments.
        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/myaddressIndex", "SelectGoodsReceiptAddressActivity",
                null, new AddressListCallback(this, this));
    }
}
