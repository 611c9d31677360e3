/*
 * Lists one order's goods, one row each with image, name, spec text, quantity, price and beans.
 * The order and its goods count are fixed at construction. The one-argument constructor leaves
 * order null, which yields zero rows. Row clicks go through AllOrderItemViewHolderClickListener,
 * built with this adapter and the holder, and are only attached when a listener is set before the
 * rows bind.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.OrderStatus;

public class AllOrderItemAdapter extends RecyclerView.Adapter<AllOrderItemAdapter.ViewHolder> {

    private Context context;
    OnItemClickListener listener;
    /**
     * Used only for the divider rule. It is taken from the goods list size at construction, so it
     * stays 0 for a null order or goods list.
     */
    private int goodsCount = 0;
    private int position;
    private  MyOrderDetail order;
    public AllOrderItemAdapter(Context context) {
        this.context = context;
    }

    public AllOrderItemAdapter(Context context,MyOrderDetail order) {
        this.context = context;
        if(order!=null &&order.getOrderGoodsList()!=null)
        this.goodsCount = order.getOrderGoodsList().size();
        this.order= order;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
         if(order == null){
            return;
         }
        // Every row except the last shows the divider. With three goods, positions 0 and 1 show
        // viewLine and position 2 hides it.
        if (goodsCount-1 != position) {
            holder.viewLine.setVisibility(View.VISIBLE);

        } else {
            holder.viewLine.setVisibility(View.GONE);
        }
        // With no listener set, no click handler is attached to the row.
        if (listener != null) {
            holder.itemView.setOnClickListener(new AllOrderItemViewHolderClickListener(this, holder));
        }


            if (order.getOrderGoodsList() != null) {
                MyOrderDetail.OrderGoodsListBean orderGoodsBean = order.getOrderGoodsList().get(position);
                if (orderGoodsBean != null) {

                    // The spec object is turned into text with toString and passed through
                    // OrderStatus.cleanList. A null spec blanks the field so a recycled row shows
                    // no stale spec.
                    if (orderGoodsBean.getSpecInfo() != null) {
                        holder.tvKeyword.setText(OrderStatus.cleanList(orderGoodsBean.getSpecInfo().toString()));
                    } else {
                        holder.tvKeyword.setText("");
                    }
                    holder.tvAmount.setText("x " + orderGoodsBean.getGoodsNum());
                    holder.tvDetail.setText(orderGoodsBean.getGoodsName());
                    holder.tvPrice.setText("￥" + orderGoodsBean.getGoodsPrice());
                    holder.tvPeaNum.setText(orderGoodsBean.getGoodsBeans());
                    // An empty image path skips loading, leaving whatever image the recycled row
                    // last showed. Otherwise GlideImageLoader gets the path with
                    // image_default_gray_bg passed along.
                    if (!TextUtils.isEmpty(orderGoodsBean.getGoodsImage())) {
                        GlideImageLoader.loadImageNoTransform(context, orderGoodsBean.getGoodsImage(),
                                R.drawable.image_default_gray_bg, holder.allOrderItemIv);
                    }
                }

            }


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a missing order or goods list, the same cases onBindViewHolder guards
        // against, so no row is ever bound for them.
        if (order == null || order.getOrderGoodsList() == null) {
            return 0;
        }
        return order.getOrderGoodsList().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.activity_all_order_custom_list_items, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.all_order_item_iv)
        ImageView allOrderItemIv;
        @Bind(R.id.all_order_item_tv_detail)
        TextView tvDetail;
        @Bind(R.id.all_order_item_tv_price)
        TextView tvPrice;
        @Bind(R.id.all_order_item_tv_keyword)
        TextView tvKeyword;
        @Bind(R.id.all_order_item_tv_amount)
        TextView tvAmount;
        @Bind(R.id.all_order_item_view_line)
        View viewLine;
        @Bind(R.id.tv_pea_num)
        TextView tvPeaNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onBindViewHolder reads listener at bind time, so it must be set before the goods rows are
     * bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
