/*
 * Shows a list of image buckets, one row per bucket, with the first image's thumbnail and the
 * bucket name followed by its count in brackets. One BitmapCache and one ImageFileBitmapCallback
 * are shared by all rows. Each bind tags the ImageView with the image path, so the callback can
 * drop a bitmap that arrives after the row was rebound. Clicks go through ImageFileClickListener
 * to the listener given to setOnItemClickListener. That listener must be set before rows bind,
 * because binding is skipped while it is null.
 */
package com.talsaro.mall.util.photo.adapter;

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
import com.talsaro.mall.util.photo.util.BitmapCache;
import com.talsaro.mall.util.photo.util.ImageBucket;
import com.talsaro.mall.util.photo.util.ImageItem;

import java.util.List;

public class ImageFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final String TAG = getClass().getSimpleName();

    public interface OnItemClickListener{
        void onItemClick(View view, int postion);
    }
    OnItemClickListener itemClickListener;
    private Context context;
    private List<ImageBucket> imageBuckets;
    /**
     * Built with this adapter so the callback can log under its TAG.
     */
    BitmapCache.ImageCallback imageCallback =new ImageFileBitmapCallback(this);
    BitmapCache bitmapCache = new BitmapCache();
    public ImageFileAdapter(Context context, List<ImageBucket> imageBuckets) {
        this.context = context;
        this.imageBuckets = imageBuckets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (itemClickListener != null){
            holder.itemView.setOnClickListener(new ImageFileClickListener(this, holder));
                        /*
                         * 给ImageView设置tag，在callback时判断图片的地址是否匹配tag，
                         * 不匹配说明图片已过期
                         */
            ImageBucket imageBucket = imageBuckets.get(position);
            // Index 0 is the row's cover, so every bucket needs at least one image; an empty
            // imageList throws IndexOutOfBoundsException.
            ImageItem imageItem = imageBuckets.get(position).imageList.get(0);
            ((ViewHolder)holder).mIvImage.setAdjustViewBounds(true);
            ((ViewHolder) holder).mIvImage.setTag(imageItem.imagePath);
            // The callback sets the bitmap only if its first extra param equals the tag set just
            // above.
            bitmapCache.loadImage(((ViewHolder) holder).mIvImage, imageItem.thumbnailPath, imageItem
                    .imagePath, imageCallback);
            if (imageBucket != null) {
                ((ViewHolder) holder).mTvItemName.setText(imageBucket.bucketName + "(" + imageBucket.count + ")");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per bucket; imageBuckets must be non-null when the RecyclerView asks for the
        // count.
        return imageBuckets.size();
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView mTvItemName;
        @Bind(R.id.iv_image)
        ImageView mIvImage;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
