/*
 * Handles a tap on a filter menu entry. After dropping fast repeat taps, it stores the entry's
 * position as the adapter's selection and then notifies menuListener.
 */
package com.talsaro.mall.adapter;

import android.view.View;

import com.talsaro.mall.util.ClickUtil;

class FilterMenuItemClickListener implements View.OnClickListener {

    final FilterMenuContentListAdapter adapter;
    final int position;

    FilterMenuItemClickListener(FilterMenuContentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        // The selection is stored before the listener runs, so the listener already sees the new
        // selected position. menuListener is called without a null check.
        adapter.setSelectedPosition(position);
        adapter.menuListener.onItemClick(view, position);
    }

}
