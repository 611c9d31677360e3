/*
 * Forwards a row click to the adapter's OnItemClickListener, passing the row view and its current
 * position.
 */
package com.talsaro.mall.util.photo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ImageFileClickListener implements View.OnClickListener {

  final ImageFileAdapter adapter;
  final RecyclerView.ViewHolder holder;

  ImageFileClickListener(ImageFileAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // The position is read at click time, so it stays correct after rows move since bind.
    int position = holder.getLayoutPosition();
    adapter.itemClickListener.onItemClick(holder.itemView, position);
  }
}
