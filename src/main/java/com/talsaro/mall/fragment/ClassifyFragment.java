/*
 * A two-pane category browser with a vertical menu of goods classes, a two-column grid of goods
 * types and a search entry. initEvents loads the class list, and touch handlers on both lists act
 * on tapped items. requestGoodsTypes loads the types for one class id. Server replies go to
 * callbacks that receive this fragment, and a Handler built with this fragment is kept alongside
 * them.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.SearchGoodsActivity;
import com.talsaro.mall.adapter.ClassifyGoodsAdapter;
import com.talsaro.mall.adapter.ClassifyMenuAdapter;
import com.talsaro.mall.entity.GoodsMenuEntity;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.List;

public class ClassifyFragment extends BaseFragment {
    @Bind(R.id.ry_menu)
    RecyclerView ryMenu;
    @Bind(R.id.ry_goods)
    RecyclerView ryGoods;
    List<GoodsMenuEntity> menuList;
    private LinearLayoutManager linearLayoutManager;
    ClassifyGoodsAdapter goodsAdapter;
    ClassifyMenuAdapter menuAdapter;

    public ClassifyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_classify, container, false);
        ButterKnife.bind(this, contentView);
        super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        linearLayoutManager = new LinearLayoutManager(hostActivity);
        ryMenu.setLayoutManager(linearLayoutManager);
        // The goods grid shows two items per row.
        ryGoods.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        // goodsAdapter is created and assigned in this same step; menuAdapter is not set anywhere
        // in this method.
        ryGoods.setAdapter(goodsAdapter = new ClassifyGoodsAdapter(getActivity()));
        // Item taps are detected through touch listeners on the lists rather than through adapter
        // click callbacks; both handlers receive this fragment and the activity.
        ryMenu.addOnItemTouchListener(new ClassifyMenuItemClickHandler(this, getActivity()));
        ryGoods.addOnItemTouchListener(new ClassifyGoodsItemClickHandler(this,getActivity()));
    }

    @Override
    protected void initEvents() {
        // Only the class list is requested at startup; goods types load later through
        // requestGoodsTypes with a class id.
        requestGoodsClasses();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.fl_search)
    public void onClick() {
        Intent intent = new Intent(hostActivity, SearchGoodsActivity.class);
        // The search screen receives isFromHome set to true.
        intent.putExtra("isFromHome", true);
        startActivity(intent);
    }

    /**
     * The handler is created together with the fragment instance and holds a reference to it.
     */
    Handler handler = new ClassifyHandler(this);

    private void requestGoodsClasses() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsClassList", "MainActivity",
                null, new ClassifyMenuLoadCallback(this, hostActivity));
    }

    void requestGoodsTypes(String id) {
        // The class id is sent as the parameter gcId, and the reply goes to ClassifyLoadCallback
        // with this fragment and the host.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("gcId", id);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsTypeList", "MainActivity", params,
                new ClassifyLoadCallback(this, hostActivity));

    }
}
