/*
 * Lists the stores passed in as arguments. When the adapter reports a settle click, it requests
 * the balance for that store's cart ids, and SelectSettleStoreVerifyCallback handles the reply.
 * The stores travel from newInstance through the arguments Bundle into stores in onCreate, then
 * into the adapter in bindViews. The close view dismisses the dialog.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.SelectSettleStoreAdapter;
import com.talsaro.mall.entity.CartBalanceStoreEntity;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectSettleStoreDialog extends BaseDialogFragment implements SelectSettleStoreAdapter.OnSettleClickListener {

    @Bind(R.id.ry_store)
    RecyclerView ryStore;
    private SelectSettleStoreAdapter storeAdapter;
    /**
     * Null when the dialog has no arguments; the adapter receives it as it is.
     */
    private List<CartBalanceStoreEntity> stores;

    public static SelectSettleStoreDialog newInstance(ArrayList<CartBalanceStoreEntity> parcelableArrayList) {
        SelectSettleStoreDialog fragment = new SelectSettleStoreDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", parcelableArrayList);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stores = getArguments().getParcelableArrayList("list");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_settle_store;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        ryStore.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the same list read in onCreate, with this dialog as its settle
        // listener.
        storeAdapter = new SelectSettleStoreAdapter(activity,stores);
        storeAdapter.setListener(this);
        ryStore.setAdapter(storeAdapter);
    }

    @Override
    protected void initViews() {
    }

    @Override
    @OnClick({R.id.tv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Called by SelectSettleStoreAdapter with one store's cart ids, which go out as a single
     * cartIds parameter. The request is tagged MainActivity rather than with this dialog's name.
     */
    @Override
    public void onSettle(String cartIds) {
        //首先从接口获取待结算的清单
        HttpHelper.request("http://203.0.113.10:8200/shop-api/cart/balanceAccount", "MainActivity", new com.lzy.a.f.b("cartIds", cartIds), new SelectSettleStoreVerifyCallback(this, activity));
    }
}
