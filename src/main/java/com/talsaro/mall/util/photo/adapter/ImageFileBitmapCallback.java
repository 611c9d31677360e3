/*
 * Receives bitmaps that BitmapCache loaded for ImageFileAdapter rows. It sets a bitmap on its
 * ImageView only when the first extra param equals the view's tag, so a late bitmap never lands on
 * a recycled row.
 */
package com.talsaro.mall.util.photo.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.talsaro.mall.util.photo.util.BitmapCache;

class ImageFileBitmapCallback implements BitmapCache.ImageCallback {

  final ImageFileAdapter adapter;

  ImageFileBitmapCallback(ImageFileAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
    if (imageView != null && bitmap != null) {
      // params must hold at least one element, and it must be a String, or this line throws.
      String url = (String) params[0];
      // Mismatched results are only logged and leave the view unchanged.
      if (url != null && url.equals((String) imageView.getTag())) {
        imageView.setImageBitmap(bitmap);
      } else {
        Log.e(adapter.TAG, "callback, bmp not match");
      }
    } else {
      Log.e(adapter.TAG, "callback, bmp null");
    }
  }
}
