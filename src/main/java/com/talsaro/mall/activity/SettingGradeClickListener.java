/*
 * Passes one settings view's tap into SettingActivity's shared onClick, which checks which view it
 * was.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for SettingActivity; it passes the clicked view to activity.onClick.
 */
class SettingGradeClickListener extends DebouncingOnClickListener {
final SettingActivity$$ViewBinder binder;
/**
 * The settings screen receiving the click.
 */
final SettingActivity activity;
SettingGradeClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
}

@Override
public void doClick(View view) {
                    // Rapid repeat taps are stopped by the base class before this point.
                    activity.onClick(view);
                }
}
