/*
 * Item click handler for the classify goods list. It opens the goods list screen with the clicked
 * view's tag as the gcId extra.
 */
package com.talsaro.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talsaro.mall.activity.MallGoodsListActivity;
import com.talsaro.mall.view.listener.ClickableAdapter;

class ClassifyGoodsItemClickHandler extends ClickableAdapter {

    final ClassifyFragment fragment;

    ClassifyGoodsItemClickHandler(ClassifyFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.hostActivity, MallGoodsListActivity.class);
        // The cast requires the adapter to tag each item view with a String; any other tag type
        // throws ClassCastException, and a missing tag passes null.
        intent.putExtra("gcId", (String) view.getTag());
        fragment.startActivity(intent);
    }
}
