package com.talsaro.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.CartGoodsEntity;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.List;

/**
 * 确认订单中的商品列表：每件商品一行，显示图片、名称、规格、单价和数量
 */
public class OrderGoodsView extends LinearLayout {

    public OrderGoodsView(Context context) {
        this(context, null);
    }

    public OrderGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces all rows; a null list leaves the view empty.
     */
    public void setGoodsList(List<CartGoodsEntity> goodsList) {
        removeAllViews();
        if (goodsList == null) {
            return;
        }
        for (CartGoodsEntity goods : goodsList) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_goods, this, false);
            GlideImageLoader.loadImageNoTransform(getContext(), goods.getGoodsImage(),
                    R.drawable.image_default_gray_bg, (ImageView) row.findViewById(R.id.iv_goods_logo));
            ((TextView) row.findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName());
            ((TextView) row.findViewById(R.id.tv_goods_spec_info)).setText(goods.getSpecInfoString(getContext()));
            ((TextView) row.findViewById(R.id.tv_goods_price)).setText(
                    String.format(getContext().getString(R.string.price_str), goods.getGoodsStorePrice()));
            ((TextView) row.findViewById(R.id.tv_goods_num)).setText("x" + goods.getGoodsNum());
            addView(row);
        }
    }
}
