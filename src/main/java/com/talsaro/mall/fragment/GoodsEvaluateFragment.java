/*
 * Lists the reviews of one product in a DragListView. newInstance stores the goods id under
 * "goods_id" and onCreate reads it back. initData attaches a GoodsEvaluateAdapter, and initEvents
 * requests the reviews with GoodsEvaluateLoadCallback handling the reply. An EvaluateCallback may
 * be registered with setCallback.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.GoodsEvaluateAdapter;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.dragview.DragListView;

public class GoodsEvaluateFragment
        extends BaseFragment {

    public interface EvaluateCallback {
        
        public void onEvaluateLoaded(String othersNum);
    }

    EvaluateCallback callback;

    private String goodsId;
    /**
     * This key differs from GoodsDetailInfoFragment's "goodsId" key, so each fragment must be
     * created through its own newInstance.
     */
    private static String KEY_GOODS_ID = "goods_id";

    @Bind(R.id.lv_evaluate) DragListView lvEvaluate;
    @Bind (R.id.tv_hint) TextView tvHint;

    GoodsEvaluateAdapter adapter;

    public void setCallback(EvaluateCallback callback) {
        this.callback = callback;
    }

    public static GoodsEvaluateFragment newInstance(String goodsId) {
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        Bundle args = new Bundle();
        args.putString(KEY_GOODS_ID, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsId = getArguments().getString(KEY_GOODS_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_goods_evaluate,
                                          container,
                                          false);

        // Binding happens before super.onCreateView, so lvEvaluate and tvHint are already set when
        // that call runs.
        ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The adapter is created with hostActivity and attached before any data exists, so the
        // list starts empty.
        adapter = new GoodsEvaluateAdapter(hostActivity);
        lvEvaluate.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // pageSize 2000 on pageNo 1 asks for all reviews in a single page, and no later page is
        // ever requested.
        params.a("pageSize", "2000");
        params.a("pageNo", "1");
        params.a("goodsId", goodsId);
        Log.i("devtest", "商品评价：params " + params);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/mall/goodsDetilComment",
                           "GoodsDetailActivity",
                           params,
                           new GoodsEvaluateLoadCallback(GoodsEvaluateFragment.this,
                                                         hostActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
