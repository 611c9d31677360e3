/*
 * Lists a goods item's parameters. newInstance puts the goods id in the arguments, onCreate reads
 * it, onCreateView inflates and binds the layout, and initData gives the RecyclerView a vertical
 * LinearLayoutManager and a GoodsParamsAdapter. initEvents calls HttpHelper.request with the
 * goods-parameter endpoint, a com.lzy.a.f.b on which a was called with the key goodsId and that
 * id, and a GoodsParamsCallback built with this fragment and its host activity.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.GoodsParamsAdapter;
import com.talsaro.mall.entity.GoodsParameterEntity;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;

import java.util.List;

/**
 * Description:商品参数Fragment
 */
public class GoodsParamsFragment extends BaseFragment {
    private static String goodsIdKey = "goods_id";

    @Bind(R.id.swipe_target) RecyclerView ryParams;
    @Bind(R.id.tv_hint) TextView tvHint ;

    private String goodsId;
    GoodsParamsAdapter adapter;
    List<GoodsParameterEntity> params;

    public static GoodsParamsFragment newInstance(String goodsId) {
        GoodsParamsFragment fragment = new GoodsParamsFragment();
        Bundle args = new Bundle();
        args.putString(goodsIdKey,goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, goodsId stays null, and that null is what initEvents passes under
        // goodsId.
        if (getArguments() != null) {
            goodsId = getArguments().getString(goodsIdKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_params, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // A RecyclerView lays out nothing without a layout manager, so it is set here together
        // with the adapter.
        ryParams.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsParamsAdapter(hostActivity);
        ryParams.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        // This local shadows the params field of the same name, so the list field is not touched
        // here.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("goodsId",goodsId);
        Log.i("devtest","商品参数：params "+params);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsParameter","GoodsDetailActivity",params,new GoodsParamsCallback(this, hostActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
