/*
 * Builds one service tag for the filter panel of MallGoodsListActivity, using each data item's
 * string as the tag text.
 */
package com.talsaro.mall.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class ServiceTagAdapter extends TagAdapter {

    final MallGoodsListActivity activity;

    ServiceTagAdapter(MallGoodsListActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object o) {
        // The cast requires view_goods_service_tag to have a TextView as its root; each data item
        // must be a String.
        TextView tag = (TextView) LayoutInflater.from(activity).inflate(
                R.layout.view_goods_service_tag, activity.filterViewHolder.serviceTagFlow, false);
        tag.setText((String) o);
        return tag;
    }
}
