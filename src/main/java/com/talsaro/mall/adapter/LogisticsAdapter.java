/*
 * Lists the tracking steps of an order's logistics in a RecyclerView, optionally preceded by a
 * header view. With a header, position 0 has view type 0, and every later position maps to a
 * follow entry at that position minus one; getFollowIndex does this mapping. Binding draws a
 * timeline: the first entry gets the current-step icon and no top connector, and the last entry
 * loses its line and bottom connector.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.OrderLogistics;
import com.talsaro.mall.util.DensityUtil;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Starts as a fresh object; while it has no follow list, getItemCount returns 1.
     */
    private OrderLogistics logistics = new OrderLogistics();
    private View headerView;

    public LogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Reports the header as inserted at position 0, which shifts every follow row down one.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLogisticsHolder(parent, viewType);
    }

    class LogisticsViewHolder extends RecyclerView.ViewHolder {

        View viewOne;
        View viewTwo;
        ImageView statusIcon;
        TextView detailsText, timeText;
        View lineView;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            viewOne = (View) itemView.findViewById(R.id.order_logistics_view_one);
            statusIcon = (ImageView) itemView.findViewById(R.id.order_logistics_item_iv_status);
            viewTwo = (View) itemView.findViewById(R.id.order_logistics_view_two);
            detailsText = (TextView) itemView.findViewById(R.id.order_logistics_item_tv_details);
            timeText = (TextView) itemView.findViewById(R.id.order_logistics_item_tv_time);
            lineView = (View) itemView.findViewById(R.id.order_logistics_view_line);
        }
    }

    public LogisticsViewHolder createLogisticsHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is used as-is for type 0; its holder fields are never touched, because
        // bindLogistics returns early for that type.
        if (headerView != null && viewType == 0) {
            view = headerView;
            return new LogisticsViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_order_logistics_list_item, parent, false);
            return new LogisticsViewHolder(view);
        }
    }

    public void setLogistics(OrderLogistics logistics) {
        this.logistics = logistics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (null != headerView && position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLogistics((LogisticsViewHolder) holder, position);
    }
    public void bindLogistics(LogisticsViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            return;
        }
        // Uses the holder's layout position rather than the position argument passed to binding.
        int followIndex = getFollowIndex(holder);
        if (followIndex == 0) {
            holder.viewOne.setVisibility(View.GONE);

            // The first entry's icon gets a 16 dp top margin, converted to pixels, in place of the
            // hidden top connector.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); lp.setMargins(0,DensityUtil.dip2px(context,16.0F),0,0);
            holder.statusIcon.setLayoutParams(lp);

            holder.statusIcon.setImageResource(R.mipmap.ic_order_logistics_to_now);
        } else {
            holder.viewOne.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.mipmap.ic_order_logistics_already);
        }
        if (null != logistics && null != logistics.getLogisticsFollow()) {
            int count = logistics.getLogisticsFollow().size();
            // With a single entry this block is skipped, so the line and bottom connector keep
            // their inflated or recycled visibility. For 3 entries, count becomes 2, so
            // followIndex 2 hides both views while indexes 0 and 1 show them.
            if (count > 1) {
                count--;
                if (followIndex == count) {
                    holder.lineView.setVisibility(View.GONE);
                    holder.viewTwo.setVisibility(View.GONE);
                } else {
                    holder.lineView.setVisibility(View.VISIBLE);
                    holder.viewTwo.setVisibility(View.VISIBLE);
                }
            }
            List<OrderLogistics.LogisticsFollowBean> list = logistics.getLogisticsFollow();
            // A null entry leaves both texts as the holder last had them.
            if (null != list && null != list.get(followIndex)) {
                OrderLogistics.LogisticsFollowBean bean = list.get(followIndex);
                holder.detailsText.setText(bean.getContext());
                holder.timeText.setText(bean.getFtime());
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no follow list, 1 is returned: the header alone, or without a header a single row
        // that only gets its icon.
        if (null == logistics || null == logistics.getLogisticsFollow()) {
            return 1;
        }
        // For example, 4 follow entries give 4 rows without a header and 5 with one.
        if (null == headerView) {
            return logistics.getLogisticsFollow().size();
        }
        return logistics.getLogisticsFollow().size() + 1;
    }
    public int getFollowIndex(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (null != headerView) {
            position--;
        }
        return position;
    }
}
