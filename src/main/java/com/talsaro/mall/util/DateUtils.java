/*
 * Turns a millisecond timestamp string into a dotted date; other text passes through.
 */
package com.talsaro.mall.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 毫秒时间戳显示为 yyyy.MM.dd，其他文字原样显示
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Only plain digits count, so "-5" or "12.0" are returned as given.
        if (TextUtils.isDigitsOnly(time)) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time;
    }
}
