/*
 * Handles a click on a PhotoAlbumAdapter row.
 */
package com.talsaro.mall.util.photo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PhotoAlbumClickListener implements View.OnClickListener {

  final PhotoAlbumAdapter adapter;
  final RecyclerView.ViewHolder holder;

  PhotoAlbumClickListener(PhotoAlbumAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // Reads the row's layout position at click time, so it reflects moves since bind.
    int position = holder.getLayoutPosition();
  }
}
