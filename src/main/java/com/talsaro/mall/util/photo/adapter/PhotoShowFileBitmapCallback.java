/*
 * Receives bitmaps that BitmapCache loaded for PhotoShowFileAdapter rows. It sets a bitmap only
 * when the first extra param equals the ImageView's tag, so a bitmap for a recycled row is logged
 * instead.
 */
package com.talsaro.mall.util.photo.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.talsaro.mall.util.photo.util.BitmapCache;

class PhotoShowFileBitmapCallback implements BitmapCache.ImageCallback {

  final PhotoShowFileAdapter adapter;

  PhotoShowFileBitmapCallback(PhotoShowFileAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
    if (imageView != null && bitmap != null) {
      // params needs at least one element, a String, or this throws.
      String url = (String) params[0];
      if (url != null && url.equals((String) imageView.getTag())) {
        imageView.setImageBitmap(bitmap);
      } else {
        // A mismatch only logs and leaves the view as it is.
        Log.e(adapter.TAG, "callback, bmp not match");
      }
    } else {
      Log.e(adapter.TAG, "callback, bmp null");
    }
  }
}
