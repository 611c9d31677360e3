/*
 * Builds one tag view for each hot-search keyword shown in the search screen's flow layout, using
 * the activity as the inflation context.
 */
package com.talsaro.mall.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.view.flowlayout.CustomAdapter;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

import java.util.List;

class HotSearchTagAdapter extends CustomAdapter {
    final SearchGoodsActivity activity;

    HotSearchTagAdapter(SearchGoodsActivity activity, List datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View createView(CustomFlowLayout parent, int position, Object data) {
        // The layout's root must be a TextView for this cast to work. Passing false for
        // attachToRoot leaves adding the view to the flow layout itself.
        TextView tvHotTag = (TextView) LayoutInflater.from(activity)
                .inflate(R.layout.view_hot_search_tag, parent, false);
        // Every item in the data list must be a String, or this cast throws ClassCastException.
        tvHotTag.setText((String) data);
        return tvHotTag;
    }
}
