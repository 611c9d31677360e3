/*
 * Shows a grid of image paths in a RecyclerView, loading each with the shared Glide helper. Every
 * bound cell gets a click listener that opens the image preview. setList replaces the backing list
 * and redraws, and setSelectedPosition stores the row index that the preview receives.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talsaro.mall.R;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter{

    Context context;
    private LayoutInflater inflater;
    String title;
    /**
     * Starts empty, so getItemCount is 0 before setList; setList may also set it to null, which
     * the checks below handle.
     */
    ArrayList<String> images = new ArrayList<>() ;
    /**
     * -1 means nothing is selected. Binding never reads it; a tapped image passes it on as the goods row.
     */
    int selectedPosition = -1;

    public ImageGridAdapter (Context context, String title) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.title = title;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    public void setList(ArrayList<String> list) {
        // The caller's list is kept, not copied, so later edits to it show only after another
        // notify.
        images = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_grid_image);
        }
    }

    public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_gridview, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindImage(ImageViewHolder holder, int position) {
        // A null or empty list binds nothing; getItemCount is already 0 then, so no bind is
        // normally requested.
        if (null != images && images.size() > 0) {
            GlideImageLoader.loadDefaultImage(context, images.get(position), holder.imageView);
            holder.itemView.setOnClickListener(new ImageGridClickListener(this));
        }
    }
    @Override
    public int getItemCount() {
        // Returns 0 for a null list, otherwise the list size.
        return null != images ? (images.size() > 0 ? images.size() : 0) : 0;
    }
}
