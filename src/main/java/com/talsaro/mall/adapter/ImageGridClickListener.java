package com.talsaro.mall.adapter;

import android.view.View;

/**
 * Attached to each bound grid item; it holds its owning adapter.
 */
class ImageGridClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;

    ImageGridClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
