package com.talsaro.mall.view;

import android.view.View;

/**
 * 星星点击事件
 */
class StarClickListener implements View.OnClickListener {

    final StarLayout starLayout;
    final int starValue;

    StarClickListener(StarLayout starLayout, int starValue) {
        this.starLayout = starLayout;
        this.starValue = starValue;
    }

    @Override
    public void onClick(View view) {
        starLayout.setStarNumber(starValue);
        if (starLayout.listener != null) {
            starLayout.listener.onStarClick(starValue);
        }
    }
}
