/*
 * Holds the shared list of images chosen for a review and decodes image files downscaled so that
 * neither side exceeds 1000 pixels.
 */
package com.talsaro.mall.util.photo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 评价时选中的图片，以及按尺寸缩小读取图片
 */
public class PhotoUtil {
    private static final int MAX_SIZE = 1000;

    /**
     * Static and mutable: every caller shares and edits this same list.
     */
    public static ArrayList<ImageItem> selectedImages = new ArrayList<>();

    /**
     * 读取图片，宽高按 2 的倍数缩小到不超过 1000 像素
     */
    public static Bitmap decodeBitmap(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight; no pixels are decoded.
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sampleSize = 1;
        // Doubles until both sides fit; e.g. for 4000x3000, a size of 2 still gives 2000 wide,
        // while 4 gives 1000x750, which is not above 1000, so 4 is used.
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}
