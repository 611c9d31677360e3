/*
 * Shows a list of BeansLogEntity records as RecyclerView rows with type, payment time and signed
 * amount. setItems replaces or extends the list and redraws it. onCreateViewHolder inflates a row
 * whose views ButterKnife binds into RunningViewHolder, and onBindViewHolder fills that holder
 * from the entry at the row's position.
 */
package com.talsaro.mall.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.BeansLogEntity;

import java.util.List;

public class AccountRunningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setItems call with isRefresh true; after that it is the caller's own
     * list object, so later appends also change that list.
     */
    private List<BeansLogEntity> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a RunningViewHolder for every viewType.
        AccountRunningAdapter.RunningViewHolder _holder = (AccountRunningAdapter.RunningViewHolder) holder;
        bindItem(_holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * replaces the items on refresh, otherwise adds them to the end
     */
    public void setItems(List<BeansLogEntity> item,boolean isRefresh) {
        if (isRefresh)
            this.items =item;
        else
            this.items.addAll(item);
        notifyDataSetChanged();
    }

    public AccountRunningAdapter.RunningViewHolder newViewHolder(ViewGroup parent,int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_account_running, parent, false);
        RunningViewHolder holder = new RunningViewHolder(itemView);
        return holder;
    }

    public void bindItem(final AccountRunningAdapter.RunningViewHolder holder, int position)
    {
        BeansLogEntity item = this.items.get(position);
        if (item != null) {
            holder.tvContent.setText(item.getPdrType());
            holder.tvTime.setText(item.getPdrPaymentTime());
            holder.tvAmount.setText(item.getPdrAmount());

            // A plus sign anywhere in the amount, as in "+20", picks the first color; "-5" or "20"
            // picks the second. Both branches set a color, so a recycled row never keeps the
            // previous entry's color.
            if (item.getPdrAmount().contains("+")){
                holder.tvAmount.setTextColor(Color.parseColor("#4bb252"));
            }else {
                holder.tvAmount.setTextColor(Color.parseColor("#333333"));
            }
            holder.itemView.setTag(item);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before any items are set.
        return items == null ? 0 : items.size();
    }

    static class RunningViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_content)
        TextView tvContent;

        @Bind(R.id.tv_time)
        TextView tvTime;

        @Bind(R.id.tv_amount)
        TextView tvAmount;

        public RunningViewHolder(View view ) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
