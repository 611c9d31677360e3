/*
 * Reacts to the address list adapter's two row actions: toggling the default checkbox and deleting
 * a row. The toggle rewrites the activity's shared checkedMap and selectedItems, then asks the
 * server to set the default.
 */
package com.talsaro.mall.activity;

import android.view.View;

import com.talsaro.mall.adapter.AddressManageAdapter;

import java.util.Set;

class AddressItemListener implements AddressManageAdapter.AddressActionListener {
     final AddressManageActivity activity;

      AddressItemListener(AddressManageActivity activity) {
       this.activity = activity;
      }

      @Override public void onDefaultChanged(View view, int position) {
        // The new state is read before the reset loop below clears every entry; otherwise it would
        // always come out true. Example: position 2 checked, so isChecked is false and every row
        // ends up unchecked.
        boolean isChecked = !activity.checkedMap.get(position) && true;
        // Only one address can be checked at a time
        Set<Integer> keySet = activity.checkedMap.keySet();
        for(Integer key : keySet) {activity.checkedMap.put(key, false);}
        activity.checkedMap.put(position, isChecked);
        activity.adapter.notifyDataSetChanged();
        activity.selectedItems.clear();
        if(isChecked) {activity.selectedItems.add(activity.addressList.get(position));}
        // This runs whether the row was just checked or unchecked, so both cases send a
        // set-default request for this position.
        activity.setDefaultAddress(position);
      }

      @Override public void onItemAction(View view, int position) {
       activity.deleteAddress(position);
      }
  }
