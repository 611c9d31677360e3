/*
 * Returns from the per-folder picker to the folder list with the current selection, sending the
 * result back through setResult before finishing.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

class PhotoShowBackClickListener implements View.OnClickListener {
    final PhotoShowFileEvaluateActivity activity;

    PhotoShowBackClickListener(PhotoShowFileEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent();
        i.setClass(activity, PhotoFileEvaluateActivity.class);
        i.putExtra("position",activity.getIntent().getIntExtra("position",0));
        i.putExtra("fileName",activity.selectedPaths);
        i.putExtra("type","back");
        // Result code 200 with type "back" goes to the caller that launched this screen with
        // request code 100. It carries the original "position" and the chosen paths under
        // "fileName".
        activity.setResult(200,i);
        activity.finish();
    }
}
