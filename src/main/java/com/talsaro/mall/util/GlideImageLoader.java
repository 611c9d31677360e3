/*
 * Static shortcuts over Glide's request builder that load an image URL into an ImageView with a
 * cross-fade, fitCenter scaling and a placeholder. The variants differ in adding a circle crop,
 * taking the placeholder from the caller or using a fixed white one, and fixing the decoded size.
 */
package com.talsaro.mall.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.talsaro.mall.R;

public class GlideImageLoader {
    public static void loadCroppedImage(Context context, String imageUrl, int resourceId, ImageView imageView) {
        // Concatenating with "" turns a null URL into the text "null", so Glide always receives a
        // string. Each call builds a new CropCircleTransformation bound to the context's pool.
        Glide.with(context).load("" + imageUrl).placeholder(resourceId).crossFade().fitCenter().bitmapTransform(new Transformation[]{new CropCircleTransformation(context)}).into(imageView);
    }

    public static void loadImageNoTransform(Context context, String imageUrl, int resourceId, ImageView imageView) {
        Glide.with(context).load("" + imageUrl).fitCenter().placeholder(resourceId).crossFade().into(imageView);
    }

    public static void loadDefaultImage(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load("" + imageUrl).fitCenter().crossFade().placeholder(R.drawable.image_default_white_bg).into(imageView);
    }

    public static void loadResizedImage(Context context, String imageUrl, int width, int height, ImageView imageView) {
        // override fixes the requested size at width by height pixels instead of using the view's
        // measured size.
        Glide.with(context).load("" + imageUrl).crossFade().override(width, height).fitCenter().placeholder(R.drawable.image_default_white_bg).into(imageView);
    }
}
