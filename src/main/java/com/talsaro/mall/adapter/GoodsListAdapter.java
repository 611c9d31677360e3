/*
 * Feeds a RecyclerView with goods rows, each showing the name, current price, struck-through
 * market price and an image. setGoods swaps in a new list and redraws. onCreateViewHolder and
 * onBindViewHolder forward to the public create and bind methods, which inflate list_item_goods
 * and fill a GoodsViewHolder from the entity at that position. Clicks go through a listener object
 * made from this adapter and the holder.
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
import com.talsaro.mall.entity.MallMainGoodsEntity;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MallMainGoodsEntity> goods;
    OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGoodsViewHolder((GoodsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGoodsViewHolder(parent, viewType);
    }

    public GoodsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored, and the previous goods stay shown.
     */
    public void setGoods(List<MallMainGoodsEntity> goods) {
        if (goods != null) {
            this.goods = goods;
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * viewType is not used, so all rows share one layout.
     */
    public GoodsViewHolder createGoodsViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    public void bindGoodsViewHolder(GoodsViewHolder holder, int position) {
        MallMainGoodsEntity entity = goods.get(position);
        if (entity != null) {
            holder.tvGoodsName.setText(entity.getGoodsName());
            // Both prices go through the price_str format resource; the market price is then drawn
            // with a strikethrough by SpanUtil.
            holder.tvNewPrice.setText(String.format(context.getString(R.string.price_str),
                    entity.getGoodsStorePrice()));
            SpanUtil.setStrikethrough(holder.tvOldPrice, String.format(context.getString(R.string.price_str),
                    entity.getGoodsMarketPrice()));
            GlideImageLoader.loadDefaultImage(context, entity.getGoodsImage(), holder.ivLogo);

            // A fresh listener is attached on each bind, so a recycled row does not keep the
            // previous item's listener. Rows whose entity is null keep whatever listener and text
            // they had before.
            holder.itemView.setOnClickListener(new GoodsListItemClickListener(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_new_price)
        TextView tvNewPrice;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
