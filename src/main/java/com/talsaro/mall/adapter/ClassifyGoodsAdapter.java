/*
 * Fills a RecyclerView of goods categories, each row showing a category name and image.
 * setGoodsList swaps in the list and refreshes. Binding writes the name, loads the image, stores
 * the category id in the row's tag and pads the row on one side, chosen by whether its position is
 * even or odd. A list that is never set gives zero items.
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
import com.talsaro.mall.entity.ClassifyGoodsEntity;
import com.talsaro.mall.util.DensityUtil;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.List;

public class ClassifyGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ClassifyGoodsEntity> goodsList;

    public ClassifyGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setGoodsList(List<ClassifyGoodsEntity> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenuViewHolder((MenuViewHolder) holder, position);
    }

    public MenuViewHolder createMenuViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_classify_goods, parent, false);
        MenuViewHolder viewHolder = new MenuViewHolder(view);
        return viewHolder;
    }

    public void bindMenuViewHolder(MenuViewHolder holder, int position) {
        ClassifyGoodsEntity goodsEntity = goodsList.get(position);
        if (goodsEntity != null) {
            holder.tvGoodsName.setText(goodsEntity.getGcName());
            GlideImageLoader.loadDefaultImage(context, goodsEntity.getGcpic(), holder.ivGoods);
            // The category id is kept in the item view's tag, where code that holds only the view
            // can read it back.
            holder.itemView.setTag(goodsEntity.getGcId());

            //设置间隔
            if (position%2 == 0){
                // Position 0 gets 20 (passed through DensityUtil.dip2px) on its left, position 1
                // on its right, position 2 on its left again, and so on. Each branch sets all four
                // sides, so a recycled row keeps none of its earlier padding.
                holder.itemView.setPadding(DensityUtil.dip2px(context,20.0F),0,0,0);
            } else {
                holder.itemView.setPadding(0, 0, DensityUtil.dip2px(context,20.0F),0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_goods)
        ImageView ivGoods;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;

        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
