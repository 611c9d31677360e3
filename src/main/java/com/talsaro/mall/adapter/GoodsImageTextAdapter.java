/*
 * Lists the images of a goods detail page, one ImageView row per ImageTextEntity. Each image URL
 * goes through GlideImageLoader into a recycled or newly inflated row.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.ImageTextEntity;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图文详情
 */
public class GoodsImageTextAdapter extends BaseAdapter {

    private final Context context;
    private List<ImageTextEntity> images = new ArrayList<>();

    public GoodsImageTextAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ImageTextEntity> images) {
        // The caller's list is kept as is, not copied, so later changes to it show after the next
        // notify.
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row layout's root must be an ImageView, because getView casts it directly.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_goods_image_text, parent, false);
        }
        GlideImageLoader.loadDefaultImage(context, images.get(position).getImageUrl(), (ImageView) convertView);
        return convertView;
    }
}
