/*
 * Reads every external image from MediaStore, newest modified first, groups the images into
 * buckets by folder id and caches the list in a process-wide singleton. Callers get the instance,
 * call init once with a Context to take its ContentResolver, then call getImageBuckets; a scan
 * before init has no resolver to query. A scan first maps image ids to thumbnail paths, then walks
 * the image rows and looks each id up, so an image with no thumbnail row keeps a null
 * thumbnailPath.
 */
package com.talsaro.mall.util.photo.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从 MediaStore 读取手机中的图片，按文件夹分组
 */
public class ImageManager {
    private static ImageManager instance;

    private ContentResolver contentResolver;
    /**
     * Result of the last scan; null until the first call of getImageBuckets.
     */
    private List<ImageBucket> imageBuckets;

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Only the first context's resolver is kept; later calls do nothing.
        if (contentResolver == null) {
            contentResolver = context.getContentResolver();
        }
    }

    /**
     * 第一次或 refresh 为 true 时重新扫描，否则返回上次的结果
     */
    public List<ImageBucket> getImageBuckets(boolean refresh) {
        if (refresh || imageBuckets == null) {
            imageBuckets = scanImages();
        }
        return imageBuckets;
    }

    private List<ImageBucket> scanImages() {
        Map<String, String> thumbnails = scanThumbnails();
        // A linked map keeps buckets in the order their first image appears, so the folder holding
        // the newest image comes first; e.g. a newest photo in folder B followed by one in folder
        // A yields [B, A].
        Map<String, ImageBucket> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Indexes follow the columns array: 0 is the id, 1 the file path, 2 the bucket id,
                // 3 the bucket name.
                String id = cursor.getString(0);
                String bucketId = cursor.getString(2);
                ImageBucket bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = cursor.getString(3);
                    buckets.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.imageId = id;
                item.imagePath = cursor.getString(1);
                item.thumbnailPath = thumbnails.get(id);
                bucket.imageList.add(item);
                bucket.count++;
            }
            cursor.close();
        }
        // A null cursor yields an empty list rather than null.
        return new ArrayList<>(buckets.values());
    }

    private Map<String, String> scanThumbnails() {
        Map<String, String> thumbnails = new HashMap<>();
        String[] columns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // A second thumbnail row for the same image id replaces the earlier path.
                thumbnails.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
        }
        return thumbnails;
    }
}
