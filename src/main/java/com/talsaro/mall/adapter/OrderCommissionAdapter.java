/*
 * Lists order commission reward records, each row showing the bean number, relation number and
 * payment time of a RewardEntity. Data arrives through updateRewards, which either replaces the
 * list or appends to it and then redraws every row. The adapter takes no constructor arguments and
 * starts with no list, so its count is 0 until the first update.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.RewardEntity;

import java.util.List;

/**
 * 订单佣金 适配器
 */
public class OrderCommissionAdapter extends RecyclerView.Adapter<OrderCommissionAdapter.OrderViewHolder> {

    /**
     * Null until the first updateRewards call. A refresh makes it the caller's own list, not a
     * copy.
     */
    private List<RewardEntity> rewards;

    /**
     * 更新数据
     */
    public void updateRewards(List<RewardEntity> rs, boolean isRefresh) {
        // For example, a refresh with 10 records followed by a non-refresh call with 5 gives 15
        // rows. The append writes into the list the caller passed in that earlier refresh.
        if (isRefresh)
            rewards = rs;
        else rewards.addAll(rs);

        notifyDataSetChanged();
    }


    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_package_common, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        RewardEntity rewardEntity = rewards.get(position);
        // A null record skips the setters, so a recycled row keeps the text from its previous
        // binding.
        if (rewardEntity != null) {
            holder.tvPeaNum.setText(rewardEntity.getPdrBeanNum());
            holder.tvNum.setText(rewardEntity.getPdrRelationSn());
            holder.tvTime.setText(rewardEntity.getPdrPaymentTime());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not called before the first update.
        return rewards == null ? 0 : rewards.size();
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_pea_num)
        TextView tvPeaNum;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
