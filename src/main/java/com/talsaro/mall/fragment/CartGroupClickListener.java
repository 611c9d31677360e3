/*
 * Group click listener for the cart's expandable list. Returning true tells the list that the
 * click was handled, so its default toggle never runs.
 */
package com.talsaro.mall.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class CartGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final CartFragment fragment;

    CartGroupClickListener(CartFragment fragment) {this.fragment = fragment;}

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Consume group clicks so the groups cannot be collapsed
        return true;
    }
}
