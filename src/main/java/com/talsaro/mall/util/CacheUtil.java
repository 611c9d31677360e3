package com.talsaro.mall.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存数据处理的工具类
 *
 * 缓存数据的清除，缓存数据大小的获取
 */
public class CacheUtil {

    //返回数据缓存大小
    public static String getTotalCacheSize(Context context) {
        // The internal cache is always counted.
        long cacheSize = getDirectorySize(context.getCacheDir());
        // The external cache is added only while external storage is mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getDirectorySize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDirectory(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
    }

    //删除某个文件夹
    private static boolean deleteDirectory(File directory) {
        // Plain files skip the loop and are deleted directly. Directories are emptied first
        // because File.delete removes only empty directories.
        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(directory, children[i]));
                // The first child that cannot be removed stops the walk, leaves the rest in place
                // and returns false.
                if (!success) {
                    return false;
                }
            }
        }
        // The directory passed in is deleted as well, not just its contents.
        return directory != null && directory.delete();
    }


    /**
     * 获取某个文件夹的大小
     */
    public static long getDirectorySize(File dir) {
        long size = 0;
        try {
            // If dir is null or cannot be listed, the exception is caught and logged, and the size
            // counted so far is returned.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size += getDirectorySize(files[i]);
                } else {
                    size += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化大小，返回格式化之后的大小
     */
    public static String formatSize(double size) {
        // The value is divided by 1024 per unit until one is below 1024; e.g. 1536 bytes gives
        // kiloByte 1.5 and "1.50KB", and 5,242,880 bytes gives "5.00MB".
        double kiloByte = size / 1024;
        String mySize = null;
        // Anything under 1024 bytes, including 0, is reported as "0K" with no decimals.
        if (kiloByte < 1) {
            mySize = "0K";
            return mySize;
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double
            // before it rounds half up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            mySize = result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
            return mySize;
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            mySize = result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
            return mySize;
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            mySize = result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
            return mySize;
        }
        // Sizes of 1024 GB and above are all reported in TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        mySize = result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
        return mySize;
    }

}
