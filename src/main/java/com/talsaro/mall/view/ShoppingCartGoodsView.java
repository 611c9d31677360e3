/*
 * Shows a vertical stack of shopping-cart item rows. setGoodsList and setGoods first clear all
 * children, then call createGoodsView once per item to inflate a row, load its image and fill its
 * texts, and append the row in order. Only rows after the first get a 20dp top margin, so the
 * spacing falls only between rows.
 */
package com.talsaro.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.CartGoodsEntity;
import com.talsaro.mall.entity.CartGroupEntity;
import com.talsaro.mall.util.DensityUtil;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.List;

public class ShoppingCartGoodsView extends LinearLayout {
    /**
     * Kept from construction for inflating rows, reading string resources and loading images.
     */
    private Context context;

    public ShoppingCartGoodsView(Context context) {
        this(context, null);
    }

    public ShoppingCartGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public ShoppingCartGoodsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Builds one row but does not attach it, so the caller's addView places it; index matters only
     * for the top margin.
     */
    private View createGoodsView(String goodsName, String newPrice, String oldPrice, String specName, String iconUrl, int index) {
        // Passing this as parent with attachToRoot false gives the row root LinearLayout layout
        // params without adding it yet.
        View view = LayoutInflater
                .from(context).inflate(R.layout.layout_shopping_cart_goods, this, false);

        ImageView goodsImage = (ImageView) view.findViewById(R.id.iv_goods_logo);
        TextView goodsNameView = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView specificationView = (TextView) view.findViewById(R.id.tv_goods_spec_info);
        TextView goodsNewPrice = (TextView) view.findViewById(R.id.tv_goods_new_price);
        TextView peaBeansView = (TextView) view.findViewById(R.id.tv_pea_num);

        GlideImageLoader.loadImageNoTransform(context, iconUrl,
                R.drawable.image_default_gray_bg, goodsImage);

        goodsNameView.setText(goodsName);
        // newPrice is substituted into the price_str format resource rather than shown raw.
        goodsNewPrice.setText(String.format(context.getString(R.string.price_str), newPrice));
        // The third argument lands in this view: setGoodsList passes the market price, while
        // setGoods passes the beans value.
        peaBeansView.setText(oldPrice);
        specificationView.setText(specName);

        // Index 0 keeps the inflated params with no margin; index 1 or higher gets fresh
        // MATCH_PARENT by WRAP_CONTENT params with a top margin of 20dp converted to pixels.
        if (index > 0){
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(context, 20f),0,0);
            view.setLayoutParams(layoutParams);
        }

        return view;
    }

    /**
     * Replaces all rows with one row per group, in list order; an empty list leaves the view
     * empty, and a null list throws on size().
     */
    public void setGoodsList(List<CartGroupEntity> list) {
        removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++){
            CartGroupEntity entity = list.get(i);
            addView(createGoodsView(
                    entity.getGoodsName(),
                    entity.getGoodsStorePrice(),
                    entity.getGoodsMarketPrice(),
                    entity.getSpecInfoString(context),
                    entity.getGoodsImage(),
                    i));
        }
    }

    /**
     * Always shows exactly one row, built with index 0, so it has no top margin.
     */
    public void setGoods(CartGoodsEntity entity) {
        removeAllViews();
        addView(createGoodsView(
                entity.getGoodsName(),
                entity.getGoodsStorePrice(),
                entity.getGoodsBeans(),
                entity.getSpecInfoString(context),
                entity.getGoodsImage(), 0));

    }
}
