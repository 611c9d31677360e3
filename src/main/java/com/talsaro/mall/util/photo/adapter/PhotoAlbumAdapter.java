/*
 * Shows a list of ImageItems, one row each. Each row loads its thumbnail through a BitmapCache,
 * with a tag check in the callback, and gets a row click listener and a checkbox click listener.
 * Rows are bound only while listener is non-null. items, bitmapCache, imageCallback and listener
 * are package-private fields that code in this package must assign before rows are shown.
 */
package com.talsaro.mall.util.photo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.util.photo.util.BitmapCache;
import com.talsaro.mall.util.photo.util.ImageItem;

import java.util.ArrayList;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only whether a Listener is set affects binding.
     */
    public interface Listener {
    }

    Listener listener;
    ArrayList<ImageItem> items;
    BitmapCache.ImageCallback imageCallback;
    BitmapCache bitmapCache;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_photo_album, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(new PhotoAlbumClickListener(this, holder));
                        /*
                         * 给ImageView设置tag，在callback时判断图片的地址是否匹配tag，
                         * 不匹配说明图片已过期
                         */
            ImageItem imageItem = items.get(position);
            ImageItem imageItem1 = items.get(position);
            ((ViewHolder) holder).mImageView.setTag(imageItem1.imagePath);
            bitmapCache.loadImage(((ViewHolder) holder).mImageView, imageItem1.thumbnailPath, imageItem1
                    .imagePath, imageCallback);
            if (imageItem != null) {
                ((ViewHolder)holder).mCbIntegral.setTag(position);
                ((ViewHolder)holder).mCbIntegral.setOnClickListener(new PhotoAlbumCheckListener(this,
                        holder));
            }

        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null whenever the RecyclerView queries the count.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view)
        ImageView mImageView;
        @Bind(R.id.cb_integral)
        CheckBox mCbIntegral;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
