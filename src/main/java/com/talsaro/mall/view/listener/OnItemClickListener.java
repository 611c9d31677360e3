package com.talsaro.mall.view.listener;

import android.view.View;

/**
 * 列表项点击监听
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
