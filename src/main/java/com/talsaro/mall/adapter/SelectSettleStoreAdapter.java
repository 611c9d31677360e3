/*
 * Shows the stores of a cart checkout, one row per CartBalanceStoreEntity, with store name, goods
 * count, total price and a settle button. The list comes only from the constructor. Each settle
 * button gets a click listener built from this adapter and that row's store.
 * OnSettleClickListener, set through setListener, receives a store id.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.CartBalanceStoreEntity;
import com.talsaro.mall.view.LineView;

import java.util.ArrayList;
import java.util.List;

public class SelectSettleStoreAdapter extends RecyclerView.Adapter {
    OnSettleClickListener listener;
    private Activity activity;
    /**
     * The initial empty list is overwritten by the constructor argument, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<CartBalanceStoreEntity> stores = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStoreItem((StoreViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setListener(OnSettleClickListener listener){
        this.listener = listener;
    }

    public SelectSettleStoreAdapter(Activity activity, List<CartBalanceStoreEntity> stores){
        this.activity = activity;
        this.stores = stores;
    }

    public StoreViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_settle_store, parent, false);
        StoreViewHolder viewHolder = new StoreViewHolder(view);
        return viewHolder;
    }

    public void bindStoreItem(final StoreViewHolder holder, final int position) {
        CartBalanceStoreEntity store = stores.get(position);
        // A null store leaves its row unfilled and its settle button without a new listener.
        if (store != null){
            // Both strings are used as format patterns, so the goods count and total price must
            // fit the placeholders those resources declare.
            holder.tvGoodsNum.setText(String.format(activity.getString(R.string.total_goods_num_settle_select),store.getGoodsCount()));
            holder.tvStoreName.setText(store.getStoreName());
            holder.tvTotalPrice.setText(String.format(activity.getString(R.string.price_str),store.getTotalPrice()));
            holder.tvSettle.setOnClickListener(new SelectSettleStoreClickListener(this,store));
            // Only the row at index 1 hides its divider; every other row shows it with a left
            // margin of 15, e.g. with three stores, rows 0 and 2 show it.
            if (position != 1){
                holder.line.setMarginLeft(15);
                holder.line.setVisibility(View.VISIBLE);
            }else {
                holder.line.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    static class StoreViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.line)
        LineView line;

        @Bind(R.id.tv_settle)
        TextView tvSettle;

        @Bind(R.id.tv_store_name)
        TextView tvStoreName;

        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;

        @Bind(R.id.tv_total_price)
        TextView tvTotalPrice;
        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called for a settle request with the chosen store's id as a string.
     */
    public interface OnSettleClickListener{
        void onSettle(String storeId);
    }
}
