/*
 * Lists delivery methods in a RecyclerView, one row per TransportEntity. Binding sets the row
 * text: the name alone when the price is zero, or the name and price through a format string
 * otherwise. It hides the divider on the last row and attaches a TransportMethodClickListener,
 * which reports taps to the listener passed to the constructor.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.TransportEntity;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.ArrayList;

public class TransportMethodAdapter extends RecyclerView.Adapter<TransportMethodAdapter.TransportViewHolder> {

    private ArrayList<TransportEntity> transports;
    /**
     * Package-private so TransportMethodClickListener can read it. It may be null, and that
     * listener checks for null.
     */
    OnItemClickListener listener;
    private Context context;

    public TransportMethodAdapter(Context context, ArrayList<TransportEntity> transports, OnItemClickListener listener) {
        this.transports = transports;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public TransportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_delivery_method, parent, false);
        return new TransportViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TransportViewHolder holder, int position) {
        TransportEntity entity = transports.get(position);
        if (entity != null) {
            // The price must not be null. After trimming, only the exact texts "0" and "0.00" are
            // treated as free, so "0.00" shows the name alone, while "12.50" or even "0.0" go
            // through the price format.
            if (!entity.getTransportPrice().trim().equals("0") && !entity.getTransportPrice().trim().equals("0.00")) {
                // The list_goods_transport string is used as a format with two arguments, the name
                // first and the price second.
                holder.nameView.setText(String.format(context.getString(R.string.list_goods_transport), entity.getTransportName(), entity.getTransportPrice()));
            } else {
                holder.nameView.setText(entity.getTransportName());
            }
            // Only the row at index transports.size() - 1 hides its line. With three methods, that
            // is position 2.
            if (position == transports.size() - 1) {
                holder.line.setVisibility(View.GONE);
            }
            // A new listener is made on every bind. It reads the holder's layout position when
            // tapped, not this bind-time position.
            holder.itemView.setOnClickListener(new TransportMethodClickListener(this, holder));
            if (position == transports.size() - 1) {
                holder.line.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return transports == null ? 0 : transports.size();
    }

    /**
     * Holds the row's method text view and its divider LineView, both found by id in
     * list_item_delivery_method.
     */
    static class TransportViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        LineView line;

        public TransportViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_method);
            line = (LineView) itemView.findViewById(R.id.line);
        }

    }

}
