/*
 * Backs an AdapterView list of followed goods. Callers append, clear or remove AttentionEntity
 * items, and each of these calls notifyDataSetChanged. getView then fills a row from the item at
 * that position. A row is inflated only when there is none to recycle, and its ViewHolder, filled
 * by ButterKnife, is kept in the view's tag for reuse. Taps on the buy button and on the
 * right-hand area go to listener objects built from this adapter and the row's position, and the
 * AttentionActionListener given to setListener is kept in a package-visible field.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.AttentionEntity;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.view.LineView;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 and no row is built before the first addAttentions call.
     */
    private List<AttentionEntity> attentions = new ArrayList<>();

    private int currentPosition = 0;
    AttentionActionListener listener = null;

    public AttentionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so a second batch lands after the existing rows; call
     * clearAttentions first to reload from scratch.
     */
    public void addAttentions(List<AttentionEntity> attentionEntities) {
        this.attentions.addAll(attentionEntities);
        notifyDataSetChanged();
    }

    public void clearAttentions(){
        attentions.clear();
        notifyDataSetChanged();
    }

    /**
     * An index at or past the size makes List.remove throw IndexOutOfBoundsException. Later items
     * move down one index, and the notify makes visible rows bind again, so their click listeners
     * pick up the new positions.
     */
    public void removeAttention(int position){
        this.attentions.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return attentions.size();
    }

    @Override
    public Object getItem(int position) {
        return attentions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // convertView is null when there is no row to recycle. The row is then inflated against
        // parent without being attached, and its holder goes into the tag so that later reuse
        // skips the view lookups.
        if(null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_attention, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GlideImageLoader.loadDefaultImage(context, attentions.get(position).getFavImage(), viewHolder.ivImg);
        viewHolder.tvTitle.setText(attentions.get(position).getFavName());
        // The price string resource serves as the format pattern, with the store price as its
        // single argument.
        viewHolder.tvMoney.setText(String.format(context.getString(R.string.price_str),attentions.get(position).getFavStorePrice()));
        viewHolder.tvHuiPea.setText(attentions.get(position).getGoodsBeans());
        // every item but the last gets an indented divider
        if(position != attentions.size() - 1) {
            // With five items, positions 0 to 3 make this call and position 4 skips it; the 95
            // goes to LineView.setMarginLeft as given.
            viewHolder.line.setMarginLeft((int) 95);
        }

        // A new listener is built on every bind, so a recycled row's button carries the position
        // it shows now rather than the one it was created for.
        viewHolder.tvBtn.setOnClickListener(new AttentionBuyClickListener(this, position));
        // The button label is set to the fixed add-to-cart text on every bind.
        viewHolder.tvBtn.setText("加入购物车");
        viewHolder.itemRight.setOnClickListener(new AttentionCancelClickListener(this, position));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_btn)
        TextView tvBtn;
        @Bind(R.id.item_left)
        LinearLayout itemLeft;
        @Bind(R.id.item_right)
        LinearLayout itemRight;
        @Bind(R.id.tv_hui_pea)
        TextView tvHuiPea;
        @Bind(R.id.line)
        LineView line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(AttentionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the two row actions; each receives a row view and that row's adapter position.
     */
    public interface AttentionActionListener{
        void onBuyClick(View convertView, int position);
        void onCancelClick(View convertView, int position);
    }


}
