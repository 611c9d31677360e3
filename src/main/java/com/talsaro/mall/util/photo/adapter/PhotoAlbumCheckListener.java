/*
 * Handles checkbox clicks on PhotoAlbumAdapter rows by reading the position stored in the checkbox
 * tag at bind time.
 */
package com.talsaro.mall.util.photo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PhotoAlbumCheckListener implements View.OnClickListener {

  final PhotoAlbumAdapter adapter;
  final RecyclerView.ViewHolder holder;

  PhotoAlbumCheckListener(PhotoAlbumAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // The tag must be an Integer set during binding; the check below keeps the position within the
    // current items size.
    int position = (Integer) ((PhotoAlbumAdapter.ViewHolder) holder).mCbIntegral.getTag();
    if (adapter.items != null && adapter.listener != null && position < adapter.items.size()) {
    }
  }
}
