/*
 * Shows the main detail panel of one product: pictures, prices, delivery charge, sales and
 * follower counts, bean amounts and the selling store. newInstance stores the goods id in the
 * arguments, onCreate reads it back, and initEvents sends the detail request with
 * GoodsDetailLoadCallback. showGoodsDetail takes a GoodsDetailResult, fills the bound views and
 * stores the store id and the task URL as view tags. onClick later reads those tags to open the
 * store's goods list or the task page, and it places a phone call from goodsResult.
 */
package com.talsaro.mall.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.entity.GoodsDetailEntity;
import com.talsaro.mall.entity.result.GoodsDetailResult;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.BannerLayout;

import java.util.ArrayList;

public class GoodsDetailInfoFragment
        extends BaseFragment {

    /**
     * Implemented by the host and registered through setCallback. onVisibilityChanged passes two
     * flags, isFirst and isShow.
     */
    public interface GoodsDetailCallback {

        public void onVisibilityChanged(boolean isFirst, boolean isShow);
    }

    GoodsDetailCallback listener;

    GoodsDetailResult goodsResult;

    private String goodsId;
    /**
     * The key here is "goodsId", so the arguments must be built by this class's newInstance.
     * GoodsEvaluateFragment reads a different key.
     */
    private static String KEY_GOODS_ID = "goodsId";

    private View rootView;

    @Bind (R.id.vs_pic) ViewStub viewStubPic;
    @Bind (R.id.fl_pic) FrameLayout flPic;
    /**
     * Not bound by ButterKnife, because it lives inside the ViewStub's layout. It is looked up
     * only after the stub is inflated, so it stays null when there are no pictures.
     */
    TextView tvPicNum;

    @Bind (R.id.tv_goods_name) TextView tvGoodsName;
    @Bind (R.id.tv_new_price) TextView tvNewPrice;
    @Bind (R.id.tv_old_price) TextView tvOldPrice;
    @Bind (R.id.tv_express) TextView tvExpress;
    @Bind (R.id.tv_sell_num) TextView tvSellNum;
    @Bind (R.id.tv_attention_num) TextView tvAttentionNum;
    @Bind (R.id.tv_get_pea_num) TextView tvGetPeaNum;
    @Bind (R.id.tv_award_pea_num) TextView tvAwardPeaNum;

    @Bind (R.id.iv_store_logo) ImageView ivStoreLogo;
    @Bind (R.id.tv_store_name) TextView tvStoreName;
    @Bind (R.id.tv_goods_num) TextView tvGoodsNum;

    @Bind (R.id.tv_all_goods) TextView tvAllGoods;
    @Bind (R.id.tv_show_task_explain) TextView tvShowTaskExplain;

    @Bind(R.id.tv_linked_store) TextView tv_linked_store;
    LoadingDialog detailLoadingDialog;

    public void setCallback(GoodsDetailCallback callback) {
        this.listener = callback;
    }

    public static GoodsDetailInfoFragment newInstance(String goodsId) {
        GoodsDetailInfoFragment fragment = new GoodsDetailInfoFragment();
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
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_goods_detail_info,
                                    container,
                                    false);

        // Binding happens before super.onCreateView, so the fields are set by the time the
        // superclass call runs, unlike in CouponFragment, which binds afterwards.
        ButterKnife.bind(this, rootView);

        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
       // The picture frame fills the width and is half the screen width tall. For a
       // 1080-pixel-wide screen the height is 540.
       LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                     ClickUtil.getScreenWidth(hostActivity) / 2);
        flPic.setLayoutParams(params);
        detailLoadingDialog = new LoadingDialog(hostActivity);


    }

    @Override
    protected void initEvents() {
        requestGoodsDetail();
    }

    public void showGoodsDetail(GoodsDetailResult result) {
        // A null result, or one without goods, shows a toast and leaves every view as it was.
        if (result == null || result.getGoods() == null) {
            Toast.makeText(hostActivity,
                           "数据获取失败",
                           Toast.LENGTH_SHORT).show();
            return;
        }

        GoodsDetailEntity goods = result.getGoods();

        // The cast requires getGoodsImageMore to return an ArrayList or null. A null or empty list
        // skips the stub, so no banner or counter appears.
        ArrayList<String> picList = (ArrayList<String>) goods.getGoodsImageMore();

        if (picList != null) {
            int size = picList.size();
            if (size > 0) {
                // Inflating replaces the stub with its layout, which is why the banner and the
                // counter are then found through rootView. With 5 pictures the counter starts as
                // "1/5".
                viewStubPic.inflate();
                BannerLayout bannerLayout =
                        (BannerLayout) rootView.findViewById(R.id.cycle_view_pager);
                tvPicNum = (TextView) rootView.findViewById(R.id.tv_pic_num_hint);
                tvPicNum.setText("1/" + size);

                // setImageUrls returns the banner, so the scroll listener can be chained onto it.
                // The click listener receives the same picture list.
                bannerLayout.setImageUrls(picList, null)
                            .setScrollListener(new GoodsDetailBannerIndicatorListener(this));
                bannerLayout.setOnBannerItemClickListener(
                        new GoodsDetailBannerClickListener(this, picList));
            }
        }

        // 商品价格
        SpanUtil.setSizeSpan(tvNewPrice,
                             String.format(hostActivity.getString(R.string.price_str),
                                           goods.getGoodsStorePrice()),
                             0, 1, 16);
        // 原价
        SpanUtil.setStrikethrough(tvOldPrice,
                                  String.format(hostActivity.getString(R.string.price_str),
                                                goods.getGoodsMarketPrice()));

        // 快递
        tvExpress.setText(String.format(getString(R.string.express),
                                        goods.getGoodsTransfreeCharge()));
        // 销量
        tvSellNum.setText(String.format(getString(R.string.sell_num), goods.getSalenum()));

        // 关注数
        tvAttentionNum.setText(String.format(getString(R.string.attention_num),
                                             result.getConcernNum()));

        // 商品名称
        tvGoodsName.setText(goods.getGoodsName());

        // 商家名称
        tvStoreName.setText(result.getStoreName());

        //  店铺商品数量
        tvGoodsNum.setText(String.format(getString(R.string.store_goods_num),
                                         result.getStoreGoodsNum()));

        // 消费获得豆数量
        String getPeaNum = String.format(getString(R.string.pea_num_hint),
                                         goods.getGoodsBeans());
        // The colour span covers only the last character, from length - 1 to length. For a
        // 10-character string that is index 9 to 10.
        SpanUtil.setColorSpan(tvGetPeaNum,
                              getPeaNum,
                              getPeaNum.length() - 1,
                              getPeaNum.length(),
                              R.color.black_6);

        // 可获得赠送豆数量
        String awardPeaNum = String.format(getString(R.string.pea_num_hint),
                                           goods.getBeansCount());
        SpanUtil.setColorSpan(tvAwardPeaNum,
                              awardPeaNum,
                              awardPeaNum.length() - 1,
                              awardPeaNum.length(),
                              R.color.black_6);

        GlideImageLoader.loadDefaultImage(hostActivity,
                                          result.getStoreLabel(),
                                          ivStoreLogo);

        // These tags are the only link to onClick, which casts them back to String. Before a
        // successful showGoodsDetail both tags are null, so the goods list gets a null storeId and
        // the web view a null URL.
        tvAllGoods.setTag(result.getStoreId());
        tvShowTaskExplain.setTag(goods.getTaskUrl());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Returns the goodsResult field, which is package-private and stays null until something in
     * this package assigns it. The call branch of onClick depends on it.
     */
    public GoodsDetailResult getGoodsResult() {
        return goodsResult;
    }


    private void requestGoodsDetail() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // goodsId is sent as it was read in onCreate, and it is null if the fragment was created
        // without arguments.
        params.a("goodsId", goodsId);
        HttpHelper.request("http://203.0.113.10:8200/mall-api/mall/goodsDetail",
                           "GoodsDetailActivity",
                           params,
                           new GoodsDetailLoadCallback(GoodsDetailInfoFragment.this, hostActivity, false));
    }

    @OnClick ({ R.id.tv_all_goods,
                R.id.tv_show_task_explain,
                R.id.tv_linked_store })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_goods: //查看全部商品
                Intent intent = new Intent(hostActivity,
                                           MallGoodsListActivity.class);
                intent.putExtra("storeId", (String) view.getTag());
                startActivity(intent);
                break;

            case R.id.tv_show_task_explain: //任务说明
                String url = (String) view.getTag();
                openWebView("任务说明", url);
                break;

            // The call path needs both a goodsResult and a non-empty store phone number.
            // Otherwise, including when goodsResult is null, the toast is shown instead.
            case R.id.tv_linked_store:
                //联系商家
                if (goodsResult != null && !TextUtils.isEmpty(goodsResult.getStoreTel())) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL,
                                                Uri.parse("tel:" + goodsResult.getStoreTel()));
                    Context context = getActivity();
                    // ACTION_CALL places the call directly and needs CALL_PHONE. When that
                    // permission is not granted, the click does nothing: there is no toast and no
                    // permission request.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED){
                        context.startActivity(callIntent);
                    }
                }else {
                    Toast.makeText(getContext(), "暂时没有可用的联系方式", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
