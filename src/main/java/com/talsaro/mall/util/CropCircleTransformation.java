/*
 * Glide bitmap transformation that cuts the largest centred square out of the source and paints it
 * as an anti-aliased circle on an ARGB_8888 bitmap. The output bitmap is taken from Glide's shared
 * BitmapPool when one of the right size is available. It is returned wrapped with that pool, so
 * the pool can take it back later.
 */
package com.talsaro.mall.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class CropCircleTransformation implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;

    public CropCircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    private CropCircleTransformation(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The circle's diameter is the shorter side; e.g. a 300x200 source gives size 200, offsetX
        // 50 and offsetY 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int offsetX = (source.getWidth() - size) / 2;
        int offsetY = (source.getHeight() - size) / 2;
        // A pooled bitmap avoids a new allocation. ARGB_8888 provides the alpha channel for the
        // area outside the circle.
        Bitmap result = this.bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP on both axes repeats edge pixels wherever sampling falls outside the source.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Center the square crop on the source image
        if (offsetX != 0 || offsetY != 0) {
            Matrix matrix = new Matrix();
            // Translating by minus the offsets makes canvas point (0,0) sample source pixel
            // (offsetX, offsetY); in the 300x200 case, columns 50 to 249 fill the square.
            matrix.setTranslate((float) (-offsetX), (float) (-offsetY));
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = (float) size / 2.0F;
        // The circle is centred at (size/2, size/2) with radius size/2, so it touches all four
        // sides. outWidth and outHeight are not used.
        canvas.drawCircle(radius, radius, radius, paint);
        return BitmapResource.obtain(result, this.bitmapPool);
    }

    @Override
    public String getId() {
        // Every instance returns the same id, so Glide treats all of them as one transformation
        // when caching.
        return "CropCircleTransformation()";
    }
}
