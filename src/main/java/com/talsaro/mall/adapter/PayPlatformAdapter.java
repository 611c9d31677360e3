/*
 * Lists payment platforms, one row per PaymentEntity, showing name, logo and description.
 * setPayments swaps in the list and redraws; until then the list is null and getItemCount reports
 * zero rows. Each bound row gets a click listener built from this adapter and its holder. Every
 * row except the last indents its divider.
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
import com.talsaro.mall.entity.PaymentEntity;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.List;

public class PayPlatformAdapter extends RecyclerView.Adapter {

    OnItemClickListener listener;
    private Context context;
    private List<PaymentEntity> payments;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlatformItem((PlatformViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setPlatformListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PayPlatformAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored, keeping the current list and skipping the redraw.
     */
    public void setPayments(List<PaymentEntity> payments){
        if (payments != null){
            this.payments = payments;
            notifyDataSetChanged();
        }
    }
    public PlatformViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pay_platform, parent, false);
        PlatformViewHolder viewHolder = new PlatformViewHolder(view);
        return viewHolder;
    }

    public void bindPlatformItem(final PlatformViewHolder holder, final int position) {
        PaymentEntity payment = payments.get(position);
        // A null entry leaves its row unfilled and without a click listener.
        if (payment != null){
            holder.tvPlatformName.setText(payment.getPaymentName());
            GlideImageLoader.loadImageNoTransform(context,payment.getPaymentLogo(),R.mipmap.pay_pl_package,holder.ivPlatformLogo);
            holder.tvPlatformHint.setText(payment.getPaymentDesc());
            holder.itemView.setOnClickListener(new PayPlatformClickListener(this,holder));
            // Index size-1 is the last row; e.g. with three payments, rows 0 and 1 get the left
            // margin of 15, and row 2 skips the call.
            if (position != payments.size()-1){
                holder.line.setMarginLeft(15);
            }
        }
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    /**
     * Holds the row's logo, name, hint and divider views, bound by id when the holder is created.
     */
    static class PlatformViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;

        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;

        @Bind(R.id.tv_platform_hint)
        TextView tvPlatformHint;

        @Bind(R.id.line)
        LineView line;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
