/*
 * Shows the receipt addresses in a RecyclerView with one check box row each, keeping a single row
 * checked. checkedStates maps row positions to checked flags, and selectedPosition remembers the
 * checked row. setAddresses rebuilds the map from the default flag, bind reads it, and
 * selectPosition moves the check and redraws the old and new rows. Row clicks go through a
 * listener object made from this adapter and the holder.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.AddressListEntity;
import com.talsaro.mall.view.LineView;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsReceiptAddressAdapter extends RecyclerView.Adapter {
    private List<AddressListEntity> addresses;
    /**
     * Keys are row positions, and a row with no entry counts as unchecked. The map is built only
     * in setAddresses.
     */
    private Map<Integer, Boolean> checkedStates;
    /**
     * Starts at 0 and is not reset when a new list has no default, so it keeps its previous value.
     */
    private int selectedPosition = 0;
    OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAddressViewHolder((AddressViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAddressViewHolder(parent, viewType);
    }

    /**
     * A null list is ignored; a new list discards all earlier check states.
     */
    public void setAddresses(List<AddressListEntity> addresses) {
        if (addresses != null) {
            this.addresses = addresses;
            checkedStates = initCheckedStates();
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public AddressViewHolder createAddressViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_goods_receipt_address, parent, false);
        return new AddressViewHolder(view);
    }

    public void bindAddressViewHolder(AddressViewHolder holder, int position) {
        AddressListEntity entity = addresses.get(position);
        if (entity != null) {
            if (checkedStates.get(position) != null) {
                holder.cbCheck.setChecked(checkedStates.get(position));
            } else {
                holder.cbCheck.setChecked(false);
            }

            holder.itemView.setOnClickListener(new GoodsReceiptAddressClickListener(this,
                    holder));
            holder.tvName.setText(entity.getTrueName());
            holder.tvPhoneNum.setText(entity.getMobPhone());
            // The area info and the street address are joined with no separator.
            holder.tvAddress.setText(entity.getAreaInfo() + entity.getAddress());

            // Each non-null row except the last gets the 15 left margin.
            if (position != addresses.size() - 1) {
                holder.line.setMarginLeft(15);
            }
        }
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    // marks the first address flagged as default ("1") as checked
    private Map<Integer, Boolean> initCheckedStates() {
        Map<Integer, Boolean> map = new HashMap<>();
        for (int i = 0; i < getItemCount(); i++) {
            // Each isDefault value checked must be non-null, since trim is called on it. The loop
            // stops at the first match, so with defaults at rows 1 and 3 only row 1 is checked; if
            // none match, the map stays empty.
            if (addresses.get(i).getIsDefault().trim().equals("1")) {
                map.put(i, true);
                selectedPosition = i;
                break;
            }
        }
        return map;
    }

    /**
     * Moves the single check to position and redraws both rows. Choosing the already-checked row
     * does nothing.
     */
    void selectPosition(int position) {
        // This also runs when the target equals selectedPosition but is not marked checked. For
        // example, with no default and row 0 chosen, row 0 is set false and then true. Choosing 4
        // while 2 is selected sets 2 false and 4 true and redraws both. selectedPosition is
        // updated last, so the old row is still known when it is notified.
        if (position != selectedPosition || !Boolean.TRUE.equals(checkedStates.get(position))) {
            checkedStates.put(selectedPosition, false);
            checkedStates.put(position, true);
            notifyItemChanged(position);
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
        }
    }


    static class AddressViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.line)
        LineView line;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone_num)
        TextView tvPhoneNum;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
