/*
 * Toggles the selection of one ImageItem when its row button is clicked, updates the checkbox
 * background, then reports the new state to the adapter's OnItemCheckListener. Selecting is
 * refused with a toast once the adapter's limit is reached. Unselecting always goes through.
 */
package com.talsaro.mall.util.photo.adapter;

import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.R;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.util.photo.util.ImageItem;
import com.talsaro.mall.util.photo.util.PhotoUtil;

class PhotoShowFileCheckListener implements View.OnClickListener {

  final PhotoShowFileAdapter adapter;
  final PhotoShowFileAdapter.ViewHolder holder;
  final ImageItem item;

  PhotoShowFileCheckListener(PhotoShowFileAdapter adapter,
      PhotoShowFileAdapter.ViewHolder holder, ImageItem item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override public void onClick(View v) {

    // The tag holds the position stored at bind; the cast throws if no Integer was set.
    int position = (int) holder.mRlButton.getTag();
    if (!item.isSelected) {
      //选择超过XX张后，不能再添加图片
      if (adapter.selectMode == 1) {
        //规则1
        if (adapter.selectedCount >= ActionKeys.maxRetries) {
          Toast.makeText(adapter.context, "最多只能选择"+ ActionKeys.maxRetries+"张", Toast.LENGTH_SHORT).show();
          return;
        }
      } else {
        //默认规则
        if (PhotoUtil.selectedImages.size() >= 8) {
          Toast.makeText(adapter.context, "超出可选范围！", Toast.LENGTH_SHORT).show();
          return;
        }
      }
      item.setSelected(true);
      holder.mCbIntegral.setBackgroundResource(R.drawable.selector_checkbox_up_bg);
    } else {
      item.setSelected(false);
      holder.mCbIntegral.setBackgroundResource(R.drawable.selector_checkbox_default_bg);

    }
    // The listener is called only for a position inside items. It receives the state after
    // toggling, for example false right after unselecting.
    if (adapter.items != null && adapter.onItemCheckListener != null && position < adapter.items
        .size()) {
      adapter.onItemCheckListener.onItemCheck(holder.mRlButton, position, item.isSelected);
    }
  }
}
