/*
 * Menu item click handler. It marks the tapped position as selected in the menu adapter, then
 * requests the goods types for that entry's gcId.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.view.View;

import com.talsaro.mall.view.listener.ClickableAdapter;

class ClassifyMenuItemClickHandler extends ClickableAdapter {

    final ClassifyFragment fragment;

    ClassifyMenuItemClickHandler(ClassifyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onItemClick(View view, int position) {
        fragment.menuAdapter.selectMenu(position, view);
        // Before the menu list arrives, the selection still updates but no request is sent.
        if (fragment.menuList != null) {
            fragment.requestGoodsTypes(fragment.menuList.get(position).getGcId());
        }
    }
}
