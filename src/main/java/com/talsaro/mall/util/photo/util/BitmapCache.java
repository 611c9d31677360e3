/*
 * Loads album images for ImageViews. loadImage prefers the thumbnail path and returns a cached
 * bitmap at once; otherwise it clears the view and queues a BitmapLoadTask on a shared pool. The
 * cache keeps soft references by path, and decodeThumbnail samples images down toward THUMB_SIZE.
 */
package com.talsaro.mall.util.photo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 在后台线程读取相册缩略图，读到后在主线程交给 ImageCallback，并按路径缓存
 */
public class BitmapCache {
    private static final int THUMB_SIZE = 256;
    /**
     * Static, so every BitmapCache shares these two threads and their queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2, new LoaderThreadFactory());

    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Soft references let the VM free bitmaps under memory pressure; get then returns null and the
     * image is read again.
     */
    private final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<>();

    /**
     * 有缩略图时读缩略图，否则读原图。回调的 params[0] 是 sourcePath
     */
    public void loadImage(ImageView imageView, String thumbPath, String sourcePath, ImageCallback callback) {
        // With no path at all, the callback is never called.
        if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
            return;
        }
        String path = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
        Bitmap cached = get(path);
        if (cached != null) {
            callback.onImageLoaded(imageView, cached, sourcePath);
            return;
        }
        // Cleared so a reused ImageView does not show its last bitmap while the task runs.
        imageView.setImageBitmap(null);
        executor.execute(new BitmapLoadTask(this, imageView, path, sourcePath, callback));
    }

    synchronized Bitmap get(String path) {
        SoftReference<Bitmap> reference = cache.get(path);
        return reference == null ? null : reference.get();
    }

    synchronized void put(String path, Bitmap bitmap) {
        cache.put(path, new SoftReference<>(bitmap));
    }

    static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until either side is at most 256. For example, 1000x800 steps to
        // 2 (500x400), then to 4 (250x200), so sampleSize ends at 4.
        while (options.outWidth / sampleSize > THUMB_SIZE && options.outHeight / sampleSize > THUMB_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Daemon threads, so loading never keeps the process alive.
     */
    static class LoaderThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "BitmapCache");
            thread.setDaemon(true);
            return thread;
        }
    }

    public interface ImageCallback {
        void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params);
    }
}
