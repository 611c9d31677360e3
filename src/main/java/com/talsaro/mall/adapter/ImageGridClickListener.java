/*
 * Starts the evaluation photo preview with the grid's title, a copy of its image paths, the tapped
 * cell's index and the adapter's selected row.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talsaro.mall.activity.PhotoListShowEvaluateActivity;

import java.util.ArrayList;

/**
 * Attached to each bound grid item; opens the tapped image in the preview, where it can be deleted.
 */
class ImageGridClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;

    ImageGridClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PhotoListShowEvaluateActivity.class);
        intent.putExtra("title", adapter.title);
        intent.putStringArrayListExtra("imagePath", new ArrayList<>(adapter.images));
        // The cell index is read from the parent RecyclerView at click time, so no position is
        // stored per listener; the clicked view's parent must be that RecyclerView for the cast to
        // hold.
        intent.putExtra("position", ((RecyclerView) view.getParent()).getChildAdapterPosition(view));
        intent.putExtra("orderPosition", adapter.selectedPosition);
        adapter.context.startActivity(intent);
    }
}
