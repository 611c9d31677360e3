/*
 * Plain holder for one folder's images: its name, the item list, and count, which the scanner
 * raises once per added item.
 */
package com.talsaro.mall.util.photo.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册：一个文件夹中的图片
 */
public class ImageBucket {
    public int count;
    public String bucketName;
    public List<ImageItem> imageList = new ArrayList<>();
}
