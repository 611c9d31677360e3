/*
 * Toggles the picture viewer's overlay bars on each tap, depending on whether the activity shows
 * text.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.LinearLayout;

class ShowPictureToggleClickListener implements View.OnClickListener {
    final ShowPictureActivity activity;
    ShowPictureToggleClickListener(ShowPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With showText set, the text bar follows the title bar. Both are hidden when the title is
        // visible, and both are shown otherwise.
        if (activity.showText) {
            if (activity.mLlTitle.getVisibility() == LinearLayout.VISIBLE) {
                activity.mLlTitle.setVisibility(LinearLayout.GONE);
                activity.mLlText.setVisibility(LinearLayout.GONE);
            } else {
                activity.mLlTitle.setVisibility(LinearLayout.VISIBLE);
                activity.mLlText.setVisibility(LinearLayout.VISIBLE);
            }
        } else {
            // Without text, only the title bar is toggled, and the text bar is left as it is.
            if (activity.mLlTitle.getVisibility() == LinearLayout.VISIBLE) {
                activity.mLlTitle.setVisibility(LinearLayout.GONE);
            } else {
                activity.mLlTitle.setVisibility(LinearLayout.VISIBLE);
            }
        }

    }
}
