/*
 * Opens ShowPictureActivity when an image in a review's flow layout is tapped. It passes the whole
 * URL list captured at construction, plus the tapped position, after dropping fast repeat taps.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.ShowPictureActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;

class GoodsEvaluateImageClickListener implements CustomFlowLayout.OnFlowItemClickListener {

    final GoodsEvaluateAdapter adapter;
    final ArrayList urls;

    GoodsEvaluateImageClickListener(GoodsEvaluateAdapter adapter, ArrayList urls) {
        this.adapter = adapter;
        this.urls = urls;
    }

    @Override
    public void onItemClick(int position, View view) {

        if (ClickUtil.isFastDoubleClick())
            return;

        Intent intent = new Intent(adapter.context, ShowPictureActivity.class);
        // urls is a raw ArrayList passed to putStringArrayListExtra, so it must hold only Strings
        // for the receiving activity to read it back as a string list.
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
