/*
 * Builds the image tiles of a review's flow layout. Each data item is cast to a String URL and
 * loaded into a newly inflated image view through GlideImageLoader, which uses the context held by
 * the enclosing GoodsEvaluateAdapter.
 */
package com.talsaro.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talsaro.mall.R;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

import java.util.List;

class GoodsEvaluateFlowAdapter extends com.talsaro.mall.view.flowlayout.CustomAdapter {

    final GoodsEvaluateAdapter adapter;

    GoodsEvaluateFlowAdapter(GoodsEvaluateAdapter adapter, List datas) {
        super(datas);
        this.adapter = adapter;
    }

    @Override
    public View createView(CustomFlowLayout parent, int position, Object o) {

        // attachToRoot is false so that CustomFlowLayout adds the returned view itself. A fresh
        // view is inflated for every position.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goods_evaluate_image, parent, false);

        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);

        // Every element of datas must be a String, or this cast throws. The image_default_white_bg
        // drawable id is handed to the loader along with the URL.
        GlideImageLoader.loadImageNoTransform(adapter.context, (String) o, R.drawable.image_default_white_bg, ivImage);

        return view;
    }

}
