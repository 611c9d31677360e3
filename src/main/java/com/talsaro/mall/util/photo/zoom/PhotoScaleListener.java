/*
 * Feeds each pinch step's scale factor and focus point to PhotoView.zoom; returning true lets the
 * detector measure the next factor from the current span.
 */
package com.talsaro.mall.util.photo.zoom;

import android.view.ScaleGestureDetector;

class PhotoScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final PhotoView photoView;

    PhotoScaleListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        photoView.zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
