/*
 * Tracks picks in the folder picker: it adjusts the activity's selectLimit count and the list of
 * selected paths, toasts the count over 4, and pushes the new count to the adapter.
 */
package com.talsaro.mall.activity;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.talsaro.mall.util.photo.adapter.PhotoShowFileAdapter;

class PhotoShowItemSelectListener implements PhotoShowFileAdapter.OnItemCheckListener {
    final PhotoShowFileEvaluateActivity activity;

    PhotoShowItemSelectListener(PhotoShowFileEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheck(RelativeLayout view, int position, boolean isChecked) {
        // Checking adds the item's image path and unchecking removes it by value. If the same path
        // were added twice, one uncheck would remove only one copy.
        if(isChecked){
            activity.selectLimit++;
            activity.selectedPaths.add(PhotoShowFileEvaluateActivity.selectedItems.get(position).getImagePath());
            Toast.makeText(activity.activity,"("+activity.selectLimit+"/4)",0).show();
        }else{
            activity.selectLimit--;
            activity.selectedPaths.remove(PhotoShowFileEvaluateActivity.selectedItems.get(position).getImagePath());
            Toast.makeText(activity.activity,"("+activity.selectLimit+"/4)",0).show();
        }
        // The adapter receives the updated count after every change, whether the item was checked
        // or unchecked.
        activity.adapter.setSelectedCount(activity.selectLimit);
    }
}
