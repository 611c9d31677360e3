/*
 * Holds the app name and the image cache folder name as mutable static strings.
 */
package com.talsaro.mall.constant;

public class CacheConfig {
    public static String appName = "shop";

    public static String imagesCacheDir = "images_cache";

}
