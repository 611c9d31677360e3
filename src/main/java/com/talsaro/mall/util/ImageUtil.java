/*
 * Bitmap and file helpers. One formats a file's size in KB or MB, one shrinks a bitmap by
 * re-encoding it as JPEG at falling quality and decoding the result, and one writes a bitmap as
 * JPEG to a given path. Errors are logged and not rethrown.
 */
package com.talsaro.mall.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 图片的工具类
 */
public class ImageUtil {

    /**
     * 获取文件大小
     */
    public static String getFileSize(File file) {
        String size = "";
        try {
            // The size comes from available() on a new stream, and above 1000 KB the unit switches
            // to MB; e.g. 2,048,000 bytes is 2000 KB, shown as "1.95MB". "#.##" keeps at most two
            // decimals and drops trailing zeros.
            FileInputStream fis = new FileInputStream(file);
            DecimalFormat format=new DecimalFormat("#.##");
            if (fis.available() / 1024d > 1000) {
                size = format.format(fis.available() / 1024d / 1024d) + "MB";
            } else {
                size = format.format(fis.available() / 1024d) + "KB";
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty string is returned when the file cannot be opened or read.
        return size;
    }

    /**
     * 按质量压缩图片，直到大小不超过约50KB或质量降到0
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {

        // 把位图压缩到baos中(此处0-100 指定图片质量，100为不压缩)
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A first JPEG pass at quality 80 decides whether the loop below runs at all.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        // Because of integer division, length / 512 > 100 holds from 51,712 bytes up. Each pass
        // re-encodes the original at options and then lowers it by 5 (100, 95, ... 0); after that
        // options is -5 and the loop ends whatever the size.
        int options = 100;
        // 判断位图大小是否超过50KB,如果超越,则清空之前的输出流,降低压缩质量
        while (baos.toByteArray().length / 512 > 100 && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;

        }

        // 将压缩的数据装载到字节数组输入流中
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // 压缩好的图片
        Bitmap bmResult = BitmapFactory.decodeStream(bais, null, null);

        // The result is a new decode of the final JPEG bytes; the input bitmap is not replaced.
        return bmResult;
    }

    /**
     * 保存图片到指定路径
     */
    public static File saveBitmap(Bitmap bitmap, String cropPath) {

        File file = null, path = null;
        String picPath = "mx_"
                + String.valueOf(System.currentTimeMillis() + ".jpg");

        file = new File(picPath);
        if (!file.exists()) {
            file.mkdir();
        }
        path = new File(cropPath);

        try {
            // The full-quality JPEG is written to cropPath. If the file cannot be opened, the
            // error is logged and the same File is still returned.
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(path));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            try {
                bos.flush();
                bos.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return path;

    }

}
