/*
 * Builds the goods detail pager with three tabs: image-text, parameters and evaluations. Each tab
 * is a child fragment created with the goods id read from the arguments. The base pager is styled
 * through setters before its view is created. This fragment registers itself with the evaluation
 * fragment, so the third tab's title can show the count once loaded.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.R;

/**
 * 商品详情页的ViewPager Fragment
 */
public class GoodsDetailFragment extends BaseViewPagerFragment implements GoodsEvaluateFragment.EvaluateCallback {

    /**
     * Arguments key shared by newInstance and onCreate, so the id written by one is the id read by
     * the other.
     */
    private static String KEY_GOODS_ID = "goods_id";

    private String goodsId;

    /**
     * Returns a new fragment and leaves this instance untouched. The id travels in the arguments
     * Bundle.
     */
    public GoodsDetailFragment newInstance(String goodsId) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_GOODS_ID, goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, goodsId stays null and is passed on as null to all three child
        // fragments.
        if (getArguments() != null) {
            goodsId = getArguments().getString(KEY_GOODS_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置商品详情页整体背景ID
        setBackgroundRes(R.color.goods_view_pager_title_bg);
        //不显示分割线
        setShowDivider(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected String[] getTitles() {
        //添加三个item的标题
        return new String[]{"图文信息", "商品参数", "评价"};
    }

    @Override
    protected Fragment[] getFragments() {
        //添加三个item的内容Fragment
        GoodsEvaluateFragment evaluateFragment = GoodsEvaluateFragment.newInstance(goodsId);

        //设置评价列表加载完成后的回调
        evaluateFragment.setCallback(this);

        return new Fragment[]{
                GoodsImageTextFragment.newInstance(goodsId),
                GoodsParamsFragment.newInstance(goodsId),
                evaluateFragment
        };
    }

    /**
     * 返回ViewPager标题选中时的颜色
     *
     * @return ColorResId
     */
    @Override
    protected int getSelectedColor() {
        return R.color.goods_red_btn;
    }

    /**
     * 评价列表加载完成后的回调，将View Pager中的“评价(n)”刷新
     *
     * @param count 评价数
     */
    @Override
    public void onEvaluateLoaded(String count) {
        // Index 2 is the evaluation tab, matching its position in getTitles and getFragments. A
        // count of "12" gives "评价(12)".
        setTabText(2, "评价(" + count + ")");
    }
}
