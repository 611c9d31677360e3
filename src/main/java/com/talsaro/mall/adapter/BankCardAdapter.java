/*
 * Shows the user's bound bank cards in a RecyclerView. setBankCards swaps in a list, and the
 * create and bind helpers inflate a row and fill it from the card at that position; removeBankCard
 * drops one entry. The list stays null until it is set, and getItemCount then reports 0, so
 * nothing is bound. Row taps and delete taps go to listener objects built from this adapter, the
 * card and the holder, and the BankCardActionListener given to setListener sits in a
 * package-visible field.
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
import com.talsaro.mall.entity.BankIndexEntity;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<BankIndexEntity> bankCards;
    BankCardActionListener listener;

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    public void setBankCards(List<BankIndexEntity> bankCards){
        // The caller's list itself is stored, not a copy, so removeBankCard shrinks that same list
        // and outside edits appear after the next notify.
        this.bankCards = bankCards;
        notifyDataSetChanged();
    }

    public void removeBankCard(int position){
        // A remove before any list is set is ignored; with a list set, an out-of-range position
        // throws from List.remove.
        if(bankCards != null){
            bankCards.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createBankViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBankViewHolder((BankViewHolder) holder, position);
    }

    /**
     * Inflates with the parent's context and with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    public BankViewHolder createBankViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_binded_bank_card, parent, false);
        BankViewHolder viewHolder = new BankViewHolder(view);
        return viewHolder;
    }

    public void bindBankViewHolder(final BankViewHolder holder, int position) {
        final BankIndexEntity bankCard = bankCards.get(position);
        // A null entry is skipped, so none of the row's views or listeners are set for it.
        if (bankCard != null) {
            GlideImageLoader.loadCroppedImage(context,bankCard.getImageUrl(), R.drawable.image_default_white_bg,holder.ivBankLogo);
            // Bank type "2" appends the credit-card suffix to the bank name; any other value, null
            // included, appends the debit-card suffix.
            if("2".equals(bankCard.getBankType())){
                holder.tvBankName.setText(bankCard.getBankName() + "信用卡");
            }else{
                holder.tvBankName.setText(bankCard.getBankName() + "储蓄卡");
            }

            holder.tvCardNum.setText(bankCard.getBankCode());

            // Both listeners are built anew on each bind and receive the card and holder this row
            // shows now.
            holder.itemView.setOnClickListener(new BankCardEditClickListener(this,bankCard,holder));
            holder.btnDel.setOnClickListener(new BankCardDeleteClickListener(this,bankCard,holder));
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 while no list is set, so RecyclerView has no position to bind against a null
        // list.
        return bankCards == null ? 0 : bankCards.size();
    }

    static class BankViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_bank_logo)
        ImageView ivBankLogo;
        @Bind(R.id.tv_bank_name)
        TextView tvBankName;
        @Bind(R.id.tv_card_num)
        TextView tvCardNum;
        @Bind(R.id.btn_del)
        TextView btnDel;

        public BankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(BankCardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for deleting or opening a card; each receives the card and its position.
     */
    public interface BankCardActionListener{
        void onDeleteClick(final BankIndexEntity bankIndexEntity,final int position);
        void onItemClick(final BankIndexEntity bankIndexEntity,final int position);

    }
}
