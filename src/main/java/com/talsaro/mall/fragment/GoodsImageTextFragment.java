/*
 * Shows a goods item's image-and-text detail as a list. newInstance stores the goods id in the
 * arguments, onCreate reads it back, onCreateView inflates and binds the layout, and initData
 * attaches a GoodsImageTextAdapter to the DragListView. initEvents calls HttpHelper.request with
 * the image-text endpoint, a com.lzy.a.f.b on which a was called with the key goodsId and the
 * stored id, and a GoodsImageTextCallback built with this fragment and its host activity.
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
import com.talsaro.mall.adapter.GoodsImageTextAdapter;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.dragview.DragListView;

/**
 * Description:商品图文Fragment
 */
public class GoodsImageTextFragment extends BaseFragment {
    /**
     * newInstance and onCreate both use this key, so the id written into the arguments is the one
     * read back.
     */
    private static String goodsIdKey="goods_id";

    @Bind(R.id.ry_image) DragListView ryImage;
    @Bind(R.id.tv_hint) TextView tvHint ;

    GoodsImageTextAdapter adapter;
    private String goodsId;

    public static GoodsImageTextFragment newInstance(String goodsId) {
        GoodsImageTextFragment fragment = new GoodsImageTextFragment();
        Bundle args = new Bundle();
        args.putString(goodsIdKey,goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so goodsId stays null and
        // initEvents passes null with the goodsId key.
        if (getArguments() != null) {
            goodsId = getArguments().getString(goodsIdKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_image_text, container, false);
        // Views are bound before super.onCreateView, so any base-class step run from there finds
        // ryImage and tvHint already set.
        ButterKnife.bind(this,view);
        super.onCreateView(inflater,container,savedInstanceState);
        return view;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        adapter = new GoodsImageTextAdapter(hostActivity);
        ryImage.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("goodsId",goodsId);
        Log.i("devtest","图文信息：params "+params);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsImageText","GoodsDetailActivity",params, new GoodsImageTextCallback(this, hostActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
