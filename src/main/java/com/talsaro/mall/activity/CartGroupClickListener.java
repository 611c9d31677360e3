/*
 * Consumes every group click on the cart's expandable list by returning true, so tapping a store
 * header never collapses or expands its group.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.ExpandableListView;

class CartGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final CartActivity activity;

    CartGroupClickListener(CartActivity activity) {this.activity = activity;}

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
