/*
 * Lists saved addresses as RecyclerView rows showing name, phone, full address, a default
 * checkbox, and edit and delete actions. The owner loads the rows with addItems and changes them
 * with removeItem and clearItems, each of which redraws the whole list. bindItem fills a
 * ViewHolder and attaches new click listener objects that receive this adapter plus the row
 * position or the entity. An AddressActionListener can be registered through setActionListener.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

public class AddressManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;

    /**
     * Starts empty, so getItemCount returns zero before any addItems call.
     */
    private List<AddressListEntity> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder _holder = (ViewHolder) holder;
        bindItem(_holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public AddressManageAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addItems(List<AddressListEntity> item) {
        items.addAll(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removal is by index; an index outside 0..size-1 throws IndexOutOfBoundsException from
        // the list.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_address_manage, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public void bindItem(final ViewHolder holder, final int position) {
        AddressListEntity item = this.items.get(position);
        if (item != null) {
            holder.mTvAddressUser.setText( item.getTrueName() );
            holder.mTvAddressPhone.setText( item.getMobPhone() );
            // Area and street text are joined with no separator between them.
            holder.mTvAddress.setText( item.getAreaInfo()+item.getAddress());
            // Only the exact string "1" checks the box and any other value unchecks it; setting
            // the state in both branches clears whatever a recycled row carried.
            if (item.getIsDefault().equals("1")){
                holder.mCkSetDefault.setChecked(true);
            }else{
                holder.mCkSetDefault.setChecked(false);
            }
            // Listeners capture the position at bind time; because every change calls
            // notifyDataSetChanged, the rows are rebound and these captured positions are renewed
            // after a removal.
            holder.mCkSetDefault.setOnClickListener( new AddressClickListener(this,position));
            holder.mTvAddressRedact.setOnClickListener( new AddressItemClickListener(this,item));
            holder.mTvAddressDelete.setOnClickListener(new AddressDeleteClickListener(this,position));
        }
    }


    public interface AddressActionListener {
        void onItemAction(View v, int pos);
        void onDefaultChanged(View v, int pos);
    }

    /**
     * Null until setActionListener is called; the adapter keeps one listener, and a second call
     * replaces the first.
     */
    AddressActionListener listener = null;

    public void setActionListener(AddressActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_address_user)
        TextView  mTvAddressUser;

        @Bind(R.id.tv_address_phone)
        TextView mTvAddressPhone;

        @Bind(R.id.tv_address)
        TextView mTvAddress;

        @Bind(R.id.ck_set_default)
        CheckBox mCkSetDefault;

        @Bind(R.id.tv_address_redact)
        TextView  mTvAddressRedact;

        @Bind(R.id.tv_address_delete)
        TextView  mTvAddressDelete;


        public ViewHolder(View view ) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
