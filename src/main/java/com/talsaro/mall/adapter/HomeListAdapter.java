/*
 * Feeds a home-screen RecyclerView from one HomeResult: a banner header, one row per floor, a
 * hot-sell title with its goods, then a recommend title with its goods. setData stores the result
 * and caches the three list sizes. getItemCount, getItemViewType and onBindViewHolder all derive
 * position ranges from those cached counts, so the three must agree. onCreateViewHolder inflates
 * one layout per view type, and each holder gets its views through ButterKnife. Clicks are handed
 * to listener objects that receive this adapter.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.entity.BannerEntity;
import com.talsaro.mall.entity.HomeCodeImageGoodsEntity;
import com.talsaro.mall.entity.HomeFloorEntity;
import com.talsaro.mall.entity.HomeGoodsEntity;
import com.talsaro.mall.entity.result.HomeResult;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.DensityUtil;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.view.BannerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinal of each constant is the int view type passed between getItemViewType and
     * onCreateViewHolder, so reordering the constants changes those ints on both sides together.
     */
    enum ViewType {
        BANNER_LAYOUT,
        CLASSIFY_GOODS,
        RECOMMEND_TITLE,
        RECOMMEND_GOODS
    }

    HomeResult homeResult;
    Context context;

    /**
     * Section sizes cached by setData; every position range is computed from them rather than from
     * the lists.
     */
    private int floorCount = 0;
    private int hotSellCount = 0;
    private int commendCount = 0;


    /**
     * One listener instance is shared by the banner shortcut rows and both section titles.
     */
    private View.OnClickListener clickListener = new HomeListClickListener(this);
   
    /**
     * Sizes are worked out once from the screen width. For example, if the screen is 1080 px wide
     * and dip2px returns 30 for 10 and 300 for 100, then itemWidth is (1080 - 30) / 2 = 525 and
     * imageHeight is 300.
     */
    public HomeListAdapter(Context context) {
        this.context = context;
        itemWidth = (ClickUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 10.0F)) / 2;
        imageHeight = DensityUtil.dip2px(context, 100.0F);

        recommendWidth = (ClickUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 20.0F)) / 2;
        recommendHeight = DensityUtil.dip2px(context, 120.0F);

    }

    /**
     * The floor count is reset to 0 when its list is null. The other counts are only overwritten
     * when their list is non-null. A null result skips notifyDataSetChanged.
     */
    public void setData(HomeResult homeResult) {
        this.homeResult = homeResult;
        if (this.homeResult != null) {
            if (this.homeResult.getFloorList() != null) {
                floorCount = this.homeResult.getFloorList().size();
            } else {
                floorCount = 0;
            }
            if (this.homeResult.getHotSellList() != null) {
                hotSellCount = this.homeResult.getHotSellList().size();
            }
            if (this.homeResult.getCommendList() != null) {
                commendCount = this.homeResult.getCommendList().size();
            }
            // Counts are set before the refresh because getItemCount and the bind ranges read them
            // during the relayout.
            notifyDataSetChanged();
        }
    }


    /**
     * Opens cls only when the application reports a logged-in user; otherwise it opens the login
     * screen, and cls is not passed along.
     */
    void openPage(Class cls) {
        if (ProjectApplication.getInstance().isLoggedIn()) {
            context.startActivity(new Intent(context, cls));
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

 
    /**
     * Sets a fresh listener that carries spuId, replacing whatever listener a recycled view had
     * from an earlier position.
     */
    private void bindGoodsClick(final String spuId, View view) {
        view.setOnClickListener(new HomeGoodsClickListener(this, spuId));
    }

    /**
     * Any view type other than the first three falls through to the goods card, so that layout
     * also serves as the default.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ViewType.BANNER_LAYOUT.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_banner, parent, false);
            holder = new BannerViewHolder(view);
        } else if (viewType == ViewType.CLASSIFY_GOODS.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_classify_goods, parent, false);
            holder = new ClassifyViewHolder(view);
        } else if (viewType == ViewType.RECOMMEND_TITLE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_recommend_title, parent, false);
            holder = new ReCommentTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_recommend_goods, parent, false);
            holder = new ReCommentViewHolder(view);
        }
        return holder;
    }


    // 商品宽度
    private int itemWidth;
    // 图片高度
    private int imageHeight;
    // 推荐宽度
    private int recommendWidth;
    // 推荐高度
    private int recommendHeight;

    /**
     * Positions follow the cached counts. For example, with floorCount 2, hotSellCount 3 and
     * commendCount 4: 0 is the banner, 1-2 are floors, 3 is the hot-sell title, 4-6 are hot goods,
     * 7 is the recommend title and 8-11 are recommend goods. Each branch casts holder to the type
     * that getItemViewType chose for the same range.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            final BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // Makes the header span every column when the list uses a staggered grid.
            setFullSpan(bannerHolder);

            bannerHolder.llAttentionGoods.setOnClickListener(clickListener);
            bannerHolder.llHelpCenter.setOnClickListener(clickListener);
            bannerHolder.llOrder.setOnClickListener(clickListener);
            bannerHolder.llPackage.setOnClickListener(clickListener);
            bannerHolder.llStoreCheckIn.setOnClickListener(clickListener);
            bannerHolder.llHotMsg.setOnClickListener(clickListener);

            if (homeResult != null) {
                Glide.with(context).load(homeResult.getModuleImage()).crossFade().fitCenter()
                        .placeholder(R.drawable.image_default_white_bg).into(bannerHolder.iv_store_join);

                bannerHolder.tvHotMessage.setText(homeResult.getHotTitle());

                List<BannerEntity> bannerList = homeResult.getBannerList();
                if (bannerList != null) {
                    bannerHolder.bannerLayout.setImageUrls(this.extractBannerImages(bannerList), ImageView.ScaleType.CENTER_CROP);
                    bannerHolder.bannerLayout.setOnBannerItemClickListener(new BannerClickListener(this,bannerList));
                }
            } else {
                // With no result yet, the banner shows three copies of a bundled image;
                // getItemCount is then 1, so the banner is the only row.
                bannerHolder.bannerLayout.setImageResources(Arrays.asList(R.mipmap.banner, R.mipmap.banner, R.mipmap.banner), ImageView.ScaleType.CENTER_CROP);
            }

        } else if (position > 0 && position <= floorCount) {
            if (homeResult != null) {
                // floorCount is above 0 only after setData has seen a non-null floor list, so
                // reaching this branch implies that list existed; position 1 maps to floor index
                // 0.
                HomeFloorEntity floorEntity = homeResult.getFloorList().get(position - 1);
                if (floorEntity != null) {
                    ClassifyViewHolder classfiyHolder = (ClassifyViewHolder) holder;

                    setFullSpan(classfiyHolder);


                    classfiyHolder.tvClassifyName.setText(floorEntity.getFloorName());

                    // The first image gets twice the height of the four goods images in the same
                    // row.
                    GlideImageLoader.loadResizedImage(context, floorEntity.getBannerImg(), itemWidth, imageHeight * 2,
                            classfiyHolder.ivGoodsOne);

                    classfiyHolder.ivGoodsOne.setOnClickListener(new FloorClickListener(this,floorEntity));

                    List<HomeCodeImageGoodsEntity> codeImgs = floorEntity.getCodeImage();
                    if (codeImgs != null) {
                        int size = codeImgs.size();
                        String imgUrl1 = "", imgUrl2 = "", imgUrl3 = "", imgUrl4 = "";
                        // Only entries 0 to 3 are used, mapped in order to image views two to
                        // five; null entries are skipped and extra entries are ignored.
                        for (int i = 0; i < size; i++) {
                            if (codeImgs.get(i) == null) {
                                continue;
                            }
                            switch (i) {
                                case 0:
                                    imgUrl1 = codeImgs.get(i).getGoodsImage();
                                    bindGoodsClick(codeImgs.get(i).getGoodsId(), classfiyHolder.ivGoodsTwo);
                                    break;
                                case 1:
                                    imgUrl2 = codeImgs.get(i).getGoodsImage();
                                    bindGoodsClick(codeImgs.get(i).getGoodsId(), classfiyHolder.ivGoodsThree);
                                    break;
                                case 2:
                                    imgUrl3 = codeImgs.get(i).getGoodsImage();
                                    bindGoodsClick(codeImgs.get(i).getGoodsId(), classfiyHolder.ivGoodsFour);
                                    break;
                                case 3:
                                    imgUrl4 = codeImgs.get(i).getGoodsImage();
                                    bindGoodsClick(codeImgs.get(i).getGoodsId(), classfiyHolder.ivGoodsFive);
                                    break;
                            }
                        }

                        // All four slots are loaded even when the list is shorter; an unfilled
                        // slot passes its initial empty string.
                        GlideImageLoader.loadResizedImage(context, imgUrl1, itemWidth, imageHeight, classfiyHolder.ivGoodsTwo);
                        GlideImageLoader.loadResizedImage(context, imgUrl2, itemWidth, imageHeight, classfiyHolder.ivGoodsThree);
                        GlideImageLoader.loadResizedImage(context, imgUrl3, itemWidth, imageHeight, classfiyHolder.ivGoodsFour);
                        GlideImageLoader.loadResizedImage(context, imgUrl4, itemWidth, imageHeight, classfiyHolder.ivGoodsFive);
                    }
                }
            }
        } else if (position == floorCount + 1) {
            if (homeResult != null) {
                ReCommentTitleViewHolder recommendViewHolder = (ReCommentTitleViewHolder) holder;
                setFullSpan(recommendViewHolder);

                // The title row stays counted even when its list is empty and is only hidden, so
                // the position arithmetic does not change with the list sizes.
                if (hotSellCount == 0) {
                    recommendViewHolder.itemView.setVisibility(View.GONE);
                } else {
                    // a recycled title holder may have been hidden before
                    recommendViewHolder.itemView.setVisibility(View.VISIBLE);
                    recommendViewHolder.tvRecommendName.setText("热销商品");
                    // The two title rows share clickListener and differ only by this tag, "2" here
                    // and "1" for the recommend title.
                    recommendViewHolder.llRecommend.setTag("2");
                    recommendViewHolder.llRecommend.setOnClickListener(clickListener);
                }
            }
        } else if (position > floorCount + 1 && position <= hotSellCount + floorCount + 1) {
            if (homeResult != null) {
                List<HomeGoodsEntity> hotSellList = homeResult.getHotSellList();
                if (hotSellList != null) {
                    // The first hot item sits at floorCount + 2, so subtracting 2 and floorCount
                    // gives index 0; with floorCount 2, position 4 maps to index 0.
                    HomeGoodsEntity goodsEntity = hotSellList.get(position - 2 - floorCount);
                    if (goodsEntity != null) {
                        ReCommentViewHolder recommentViewHolder = (ReCommentViewHolder) holder;

                        GlideImageLoader.loadResizedImage(context, goodsEntity.getGoodsImage(), recommendWidth, recommendHeight, recommentViewHolder.ivGoods);
                        recommentViewHolder.tvGoods.setText(goodsEntity.getGoodsName());
                        // Both prices are formatted through the same price_str resource, and the
                        // market price is shown struck through.
                        recommentViewHolder.tvStorePrice.setText(String.format(context.getString(R.string.price_str), goodsEntity.getGoodsStorePrice()));
                        SpanUtil.setStrikethrough(recommentViewHolder.tvMarkPrice, String.format(context.getString(R.string.price_str), goodsEntity.getGoodsMarketPrice()));

                        bindGoodsClick(goodsEntity.getGoodsId(), recommentViewHolder.itemView);
                    }
                }
            }
        } else if (position == floorCount + hotSellCount + 2) {
            if (homeResult != null) {
                ReCommentTitleViewHolder recommendViewHolder = (ReCommentTitleViewHolder) holder;
                setFullSpan(recommendViewHolder);

                if (commendCount == 0) {
                    recommendViewHolder.itemView.setVisibility(View.GONE);
                } else {
                    // a recycled title holder may have been hidden before
                    recommendViewHolder.itemView.setVisibility(View.VISIBLE);
                    recommendViewHolder.tvRecommendName.setText("精品推荐");
                    recommendViewHolder.llRecommend.setTag("1");
                    recommendViewHolder.llRecommend.setOnClickListener(clickListener);
                }
            }
        } else if (position > floorCount + hotSellCount + 2 && position <= commendCount + floorCount + hotSellCount + 2) {
            if (homeResult != null) {
                List<HomeGoodsEntity> commendList = homeResult.getCommendList();
                if (commendList != null) {
                    // The first recommend item sits at floorCount + hotSellCount + 3; with counts
                    // 2 and 3, position 8 maps to index 0.
                    HomeGoodsEntity goodsEntity = commendList.get(position - 3 - floorCount - hotSellCount);
                    if (goodsEntity != null) {
                        ReCommentViewHolder recommentViewHolder = (ReCommentViewHolder) holder;

                        GlideImageLoader.loadResizedImage(context, goodsEntity.getGoodsImage(), recommendWidth, recommendHeight, recommentViewHolder.ivGoods);
                        recommentViewHolder.tvGoods.setText(goodsEntity.getGoodsName());
                        recommentViewHolder.tvStorePrice.setText(String.format(context.getString(R.string.price_str), goodsEntity.getGoodsStorePrice()));
                        SpanUtil.setStrikethrough(recommentViewHolder.tvMarkPrice, String.format(context.getString(R.string.price_str), goodsEntity.getGoodsMarketPrice()));

                        bindGoodsClick(goodsEntity.getGoodsId(), recommentViewHolder.itemView);
                    }
                }
            }
        }
    }

    /**
     * The 3 covers the banner and the two title rows. If every list is empty, only the banner is
     * shown. For example, counts 2, 3 and 4 give 9 + 3 = 12.
     */
    @Override
    public int getItemCount() {
        int temp = floorCount + hotSellCount + commendCount;
        return temp == 0 ? 1 : temp + 3;
    }



    /**
     * These ranges must match onBindViewHolder's; if they differ, the cast there fails. Anything
     * past the second title is a goods card, including the hot-sell range between the two titles.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = ViewType.BANNER_LAYOUT.ordinal();
        } else if (position > 0 && position <= floorCount) {
            type = ViewType.CLASSIFY_GOODS.ordinal();
        } else if (position == floorCount + 1 || position == floorCount + hotSellCount + 2) {
            type = ViewType.RECOMMEND_TITLE.ordinal();
        } else {
            type = ViewType.RECOMMEND_GOODS.ordinal();
        }
        return type;
    }

    /**
     * Has an effect only under a StaggeredGridLayoutManager; under other managers the params are
     * left as they are. Goods cards never call this, so they fill the grid's columns.
     */
    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Field ids must match those bound by HomeListAdapter$BannerViewHolder$$ViewBinder, which
     * ButterKnife.bind uses to fill them.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner_layout)
        BannerLayout bannerLayout;

        @Bind(R.id.ll_package)
        LinearLayout llPackage;

        @Bind(R.id.ll_order)
        LinearLayout llOrder;

        @Bind(R.id.ll_store_check_in)
        LinearLayout llStoreCheckIn;

        @Bind(R.id.ll_attention_goods)
        LinearLayout llAttentionGoods;

        @Bind(R.id.ll_help_center)
        LinearLayout llHelpCenter;

        @Bind(R.id.tv_hot_message)
        TextView tvHotMessage;

        @Bind(R.id.ll_hot_msg)
        LinearLayout llHotMsg;

        @Bind(R.id.iv_store_join)
        ImageView iv_store_join;

        BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One floor row: a name, one large image and four goods images, in the order onBindViewHolder
     * fills them.
     */
    static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_classify_name)
        TextView tvClassifyName;

        @Bind(R.id.iv_goods_one)
        ImageView ivGoodsOne;

        @Bind(R.id.iv_goods_two)
        ImageView ivGoodsTwo;

        @Bind(R.id.iv_goods_three)
        ImageView ivGoodsThree;

        @Bind(R.id.iv_goods_four)
        ImageView ivGoodsFour;

        @Bind(R.id.iv_goods_five)
        ImageView ivGoodsFive;

        ClassifyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by both section titles; the bind sets the label text and the click tag for each one.
     */
    static class ReCommentTitleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_recommend_name)
        TextView tvRecommendName;

        @Bind(R.id.ll_recommend)
        LinearLayout llRecommend;

        ReCommentTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Goods card shared by the hot-sell and recommend sections.
     */
    static class ReCommentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_goods)
        ImageView ivGoods;

        @Bind(R.id.tv_goods)
        TextView tvGoods;

        @Bind(R.id.tv_store_price)
        TextView tvStorePrice;

        @Bind(R.id.tv_mark_price)
        TextView tvMarkPrice;

        ReCommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Passes the title and URL as the "title" and "url" extras.
     */
    void openWebView(String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
}
  
 
    /**
     * Collects image URLs in list order and skips null entries, so an empty or all-null list
     * yields an empty list.
     */
    private List<String> extractBannerImages(List<BannerEntity> list) {
        int size = list.size();
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            BannerEntity banner = list.get(i);
            if (banner != null) {
                imgs.add(banner.getBannerImgae());
            }
        }
        return imgs;
    }
}
