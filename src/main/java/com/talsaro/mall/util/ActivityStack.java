/*
 * Keeps a process-wide static list of activities. clear finishes each one not already finishing,
 * then empties the list.
 */
package com.talsaro.mall.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * 关闭并移除栈中所有页面
     */
    public static void clear() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
