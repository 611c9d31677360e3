/*
 * Lists the banks the user can pick from in a RecyclerView, each row showing a bank name and its
 * logo. setBankList replaces the list and refreshes it. onCreateViewHolder and onBindViewHolder
 * pass through to the content helpers, and each bound row gets a click listener built from this
 * adapter and its holder. The OnItemClickListener given to setListener is kept in a
 * package-visible field, and a list that is never set gives zero items.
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
import com.talsaro.mall.entity.BankEntity;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.List;

public class ChooseBankCardAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BankEntity> bankList;

    OnItemClickListener listener;

    public ChooseBankCardAdapter(Context context) {
        this.context = context;
    }

    public void setBankList(List<BankEntity> bankList) {
        // The caller's list is kept as is, so later changes to it show only after another notify.
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContentViewHolder((ContentViewHolder) holder, position);
    }

    public ContentViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_choose_bank_card, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(view);
        return viewHolder;
    }

    public void bindContentViewHolder(final ContentViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so the list is non-null here and the
        // index is in range.
        BankEntity bankEntity = bankList.get(position);
        if (bankEntity != null) {
            holder.tvBanName.setText(bankEntity.getBankName());
            // Loads the logo from the entity's URL into the image view, passing the white default
            // background drawable along with it.
            GlideImageLoader.loadCroppedImage(context,bankEntity.getImageUrl(), R.drawable.image_default_white_bg,holder.ivBankCard);

            // A fresh listener on each bind ties the row's taps to the holder it currently sits
            // in.
            holder.itemView.setOnClickListener(new ChooseBankCardClickListener(this,holder));
        }
    }

    @Override
    public int getItemCount() {
        return bankList == null ? 0 : bankList.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_bank_card)
        ImageView ivBankCard;
        @Bind(R.id.tv_ban_name)
        TextView tvBanName;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
