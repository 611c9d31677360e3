/*
 * A Runnable that runs twice. The first run decodes a thumbnail for path, falling back to
 * sourcePath, stores a non-null result in the cache and posts itself to the cache's handler. The
 * second run takes the decoded branch and only passes the bitmap, which may be null, to the
 * callback along with sourcePath.
 */
package com.talsaro.mall.util.photo.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Decodes one image on a worker thread, then runs again on the main thread to hand it over.
 */
class BitmapLoadTask implements Runnable {

    final BitmapCache cache;
    final ImageView imageView;
    final String path;
    final String sourcePath;
    final BitmapCache.ImageCallback callback;
    private Bitmap bitmap;
    private boolean decoded;

    BitmapLoadTask(BitmapCache cache, ImageView imageView, String path, String sourcePath,
                   BitmapCache.ImageCallback callback) {
        this.cache = cache;
        this.imageView = imageView;
        this.path = path;
        this.sourcePath = sourcePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (decoded) {
            callback.onImageLoaded(imageView, bitmap, sourcePath);
            return;
        }
        bitmap = BitmapCache.decodeThumbnail(path);
        // Falls back only when the first decode gave nothing and sourcePath is a different,
        // non-null path; path itself must not be null here.
        if (bitmap == null && !path.equals(sourcePath) && sourcePath != null) {
            bitmap = BitmapCache.decodeThumbnail(sourcePath);
        }
        if (bitmap != null) {
            cache.put(path, bitmap);
        }
        // Must be set before posting, so the posted run delivers the result instead of decoding
        // again.
        decoded = true;
        cache.handler.post(this);
    }
}
