/*
 * Sends a second ShowPictureActivity view's tap into the same onClick, so the activity decides by
 * the view.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for ShowPictureActivity; it passes the clicked view on to
 * activity.onClick.
 */
class ShowPicturePagerClickListener extends DebouncingOnClickListener {
final ShowPictureActivity$$ViewBinder binder;
/**
 * The activity whose shared onClick is called.
 */
final ShowPictureActivity activity;
ShowPicturePagerClickListener(ShowPictureActivity$$ViewBinder binder, ShowPictureActivity activity) {
    this.binder = binder;
    this.activity = activity;
}

@Override
public void doClick(View view) {
                    // Repeated taps in quick succession are dropped by the base class before
                    // arriving here.
                    activity.onClick(view);
                }
}
