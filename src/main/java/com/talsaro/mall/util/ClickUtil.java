/*
 * Static helpers shared across screens. They cover a click-rate guard, network and login checks,
 * screen, status bar and version queries, MD5 hex hashing of passwords, and formatting of amounts
 * and price ranges. lastClickTime is the only state, and it is shared by every caller.
 */
package com.talsaro.mall.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.talsaro.mall.main.ProjectApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 距上次点击不足 500ms 时返回 true
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // The time is updated only for accepted clicks. For example, a click accepted at 1000 ms
        // makes one at 1300 rejected and one at 1600 accepted, since 600 is at least 500.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLoggedIn(Context context) {
        return ProjectApplication.getInstance().isLoggedIn();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package name yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 密码以 MD5 的小写十六进制串发送
     */
    public static String encryptPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so each one becomes two hex digits;
                // for example, -1 gives ff, and a 16-byte digest gives 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both checked exceptions are wrapped, so callers see an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 金额保留两位小数；空值或非数字显示 0.00
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            // Rounds half up after trimming, so " 12.345 " gives 12.35 and "7" gives 7.00.
            // toPlainString keeps "1E3" as 1000.00, not exponent form.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * 价格区间标签，例如 "50-100"；缺上限为 "100以上"，缺下限为 "50以下"
     */
    public static String formatPriceRange(String low, String high) {
        if (TextUtils.isEmpty(high)) {
            return low + "以上";
        }
        if (TextUtils.isEmpty(low)) {
            return high + "以下";
        }
        return low + "-" + high;
    }
}
