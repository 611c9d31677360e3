/*
 * Shows one selectable row per ImageItem, loading each thumbnail through one shared BitmapCache
 * and marking the row checked or not. Selection state lives on the ImageItem objects. Binding sets
 * isSelected for any item whose image id appears in selectedItems. PhotoShowFileCheckListener
 * toggles it on click and reports it to OnItemCheckListener. selectMode picks which limit that
 * listener applies, and mode 1 uses selectedCount, so callers set both before the user starts
 * selecting.
 */
package com.talsaro.mall.util.photo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.util.photo.util.BitmapCache;
import com.talsaro.mall.util.photo.util.ImageItem;

import java.util.ArrayList;

public class PhotoShowFileAdapter extends RecyclerView.Adapter {
    /**
     * Read by PhotoShowFileBitmapCallback when it logs.
     */
    final String TAG = getClass().getSimpleName();

    public interface OnItemCheckListener{
        void onItemCheck(RelativeLayout button, int postion, boolean isChecked);
    }

    OnItemCheckListener onItemCheckListener;
    Context context;
    private boolean hasSelection = false;
    ArrayList<ImageItem> items;

    //1：用于多选限制，0默认形式
    int selectMode = 0;
    //用户已选择的数量
    int selectedCount;
    /**
     * Given this adapter so it can log under TAG.
     */
    BitmapCache.ImageCallback imageCallback = new PhotoShowFileBitmapCallback(this);
    BitmapCache bitmapCache = new BitmapCache();
    /**
     * Compared by image id, not identity, so a different ImageItem for the same image still shows
     * as checked.
     */
    private ArrayList<ImageItem> selectedItems;

    public PhotoShowFileAdapter(Context context, ArrayList<ImageItem> items, ArrayList<ImageItem>
            selectedItems) {
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    /*
    * 设置选择规则
    * */
    public void setSelectMode(int selectMode){
        this.selectMode = selectMode;
    }
    /*
    * 用于规则1         用户已选择的数量
    * */
    public void setSelectedCount(int selectedCount){
        this.selectedCount = selectedCount;
    }


    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_photo_album, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemView(ViewHolder holder, final int position) {
        ImageItem imageItem = items.get(position);
        // Tagging with the image path lets the callback ignore a bitmap for a row that was
        // rebound.
        holder.mImageView.setTag(imageItem.imagePath);
        bitmapCache.loadImage(holder.mImageView, imageItem.thumbnailPath, imageItem
                .imagePath, imageCallback);
        //判断用户是否已选，改变checkbox状态
        holder.mCbIntegral.setBackgroundResource(imageItem.isSelected ? R.drawable.selector_checkbox_up_bg
                : R.drawable.selector_checkbox_default_bg);
        // Every bind scans all of selectedItems; a match marks the model item selected. So while
        // an item stays in selectedItems, it is selected again on each bind, even after a click
        // cleared it.
        if (selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                // Each row's getImageId() must be non-null here, or equals throws.
                if (items.get(position).getImageId().equals(selectedItems.get(i).getImageId())) {
                    items.get(position).setSelected(true);
                    hasSelection = true;
                    holder.mCbIntegral.setBackgroundResource(R.drawable
                            .selector_checkbox_up_bg);
                }
            }
        }
        // Both tags hold the bind-time position; the check listener reads the button's tag.
        if (imageItem != null) {
            holder.mRlButton.setTag(position);
            holder.mCbIntegral.setTag(position);

            // A new listener per bind captures this item, so a click toggles whichever item was
            // last bound to this holder.
            holder.mRlButton.setOnClickListener(new PhotoShowFileCheckListener(this
                    , holder, imageItem));

        }

    }

    @Override
    public int getItemCount() {
        // items must be non-null when the RecyclerView asks for the count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener){
        this.onItemCheckListener = onItemCheckListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view)
        ImageView mImageView;
        @Bind(R.id.rl_button)
        RelativeLayout mRlButton;
        @Bind(R.id.cb_integral)
        CheckBox mCbIntegral;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
