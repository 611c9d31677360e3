/*
 * Opens one album from the photo folder grid in the per-folder picker. It passes along the
 * folder's images, the selection count and any paths already chosen.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.util.photo.adapter.ImageFileAdapter;
import com.talsaro.mall.util.photo.util.ImageBucket;

import java.util.ArrayList;

class PhotoFileItemClickListener implements ImageFileAdapter.OnItemClickListener {
    final PhotoFileEvaluateActivity activity;

    PhotoFileItemClickListener(PhotoFileEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the shared static imageBuckets list, so that list must still match
        // what the grid shows.
        ImageBucket bucket = PhotoFileEvaluateActivity.imageBuckets.get(position);
        Intent intent = new Intent(activity, PhotoShowFileEvaluateActivity.class);
        intent.putExtra("folderName", PhotoFileEvaluateActivity.imageBuckets.get(position).bucketName);
        intent.putParcelableArrayListExtra("list", (ArrayList) PhotoFileEvaluateActivity.imageBuckets.get(position).imageList);
        intent.putExtra("selectImageSize", activity.selectLimit);
        // The "position" extra is forwarded unchanged so the picker can hand it back.
        // PhotoShowBackClickListener returns it under the same key.
        intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
        // An empty or null selection is left out, so the picker then finds no "fileName" extra.
        if (activity.fileNames != null && activity.fileNames.size() > 0) {
            intent.putExtra("fileName", activity.fileNames);
        }
        // Request code 100 marks this launch. The back button on the picker answers with result
        // code 200.
        activity.startActivityForResult(intent, 100);
    }
}
