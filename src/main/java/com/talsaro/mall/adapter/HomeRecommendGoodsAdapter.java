/*
 * Shows a fixed preview of recommended goods on the home screen. getItemCount always reports 6
 * rows, and onBindViewHolder fills each row with the same image, name and prices whatever the
 * position. onCreateViewHolder stores the parent's context, and onBindViewHolder reads the price
 * format string through it, so binding relies on a holder having been created first.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.util.SpanUtil;

/**
 * 首页 推荐商品 适配器
 */

public class HomeRecommendGoodsAdapter extends RecyclerView.Adapter<HomeRecommendGoodsAdapter.GoodsViewHolder> {


    private Context context;

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because the adapter has no constructor that takes a context, and
        // onBindViewHolder needs one for string lookups.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_home_recommend_goods, parent, false);
        return new GoodsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        holder.ivGoods.setImageResource(R.mipmap.ic_goods);
        holder.tvGoods.setText("乐享商品");
        // The store price is the price_str format applied to 300.
        holder.tvStorePrice.setText(String.format(context.getString(R.string.price_str), 300));
        // The mark price applies the same format to 500 and is shown struck through by SpanUtil.
        SpanUtil.setStrikethrough(holder.tvMarkPrice, String.format(context.getString(R.string.price_str), 500));
    }

    public int getItemCount() {
        return 6;
    }


    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_goods)
        ImageView ivGoods;
        @Bind(R.id.tv_goods)
        TextView tvGoods;
        @Bind(R.id.tv_store_price)
        TextView tvStorePrice;
        @Bind(R.id.tv_mark_price)
        TextView tvMarkPrice;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
