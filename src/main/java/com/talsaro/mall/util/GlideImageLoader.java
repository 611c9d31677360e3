package com.talsaro.mall.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.talsaro.mall.R;

public class GlideImageLoader {
    public static void loadCroppedImage(Context context, String imageUrl, int resourceId, ImageView imageView) {
        Glide.with(context).load("" + imageUrl).b(resourceId).c().b().a(new Transformation[]{new CropCircleTransformation(context)}).into(imageView);
    }

    public static void loadImageNoTransform(Context context, String imageUrl, int resourceId, ImageView imageView) {
        Glide.with(context).load("" + imageUrl).b().b(resourceId).c().into(imageView);
    }

    public static void loadDefaultImage(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load("" + imageUrl).b().c().b(R.drawable.image_default_white_bg).into(imageView);
    }

    public static void loadResizedImage(Context context, String imageUrl, int width, int height, ImageView imageView) {
        Glide.with(context).load("" + imageUrl).c().override(width, height).b().b(R.drawable.image_default_white_bg).into(imageView);
    }
}
