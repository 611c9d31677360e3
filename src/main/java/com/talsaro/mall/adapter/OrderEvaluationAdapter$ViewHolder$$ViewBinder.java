/*
 * Wires the eight view fields of an order evaluation row holder to the views in its inflated
 * layout, and clears them again. ButterKnife calls bind with a finder and the row's root view as
 * source. Each field is looked up by resource id and cast to its declared type. Unbind sets the
 * same eight fields back to null.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.view.ClearEditText;
import com.talsaro.mall.view.StarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderEvaluationAdapter$ViewHolder$$ViewBinder<T extends OrderEvaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view is not of the requested type. The quoted field name only labels that error, so
        // a layout change that drops or retypes a view fails here rather than later in the
        // adapter.
        target.ivShopping = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.order_evaluation_iv_shopping, "field 'ivShopping'"), R.id.order_evaluation_iv_shopping, "field 'ivShopping'");
        target.tvName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.order_evaluation_tv_shopping_name, "field 'tvName'"), R.id.order_evaluation_tv_shopping_name, "field 'tvName'");
        target.mStartLayout = finder.<StarLayout>castView(finder.<View>findRequiredView(source, R.id.order_evaluation_start, "field 'mStartLayout'"), R.id.order_evaluation_start, "field 'mStartLayout'");
        target.mStartDetails = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.order_evaluation_tv_start_details, "field 'mStartDetails'"), R.id.order_evaluation_tv_start_details, "field 'mStartDetails'");
        target.mPhotoPrinting = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.order_sale_linear_photo_printing, "field 'mPhotoPrinting'"), R.id.order_sale_linear_photo_printing, "field 'mPhotoPrinting'");
        target.flowLayout = finder.<TagFlowLayout>castView(finder.<View>findRequiredView(source, R.id.order_evaluation_flow_layout, "field 'flowLayout'"), R.id.order_evaluation_flow_layout, "field 'flowLayout'");
        target.etContent = finder.<ClearEditText>castView(finder.<View>findRequiredView(source, R.id.order_sale_et_problem_details, "field 'etContent'"), R.id.order_sale_et_problem_details, "field 'etContent'");
        target.gridRecycler = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.grid_recycler, "field 'gridRecycler'"), R.id.grid_recycler, "field 'gridRecycler'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the holder's references to the row views; any later use of
        // these fields before another bind sees null.
        target.ivShopping = null;
        target.tvName = null;
        target.mStartLayout = null;
        target.mStartDetails = null;
        target.mPhotoPrinting = null;
        target.flowLayout = null;
        target.etContent = null;
        target.gridRecycler = null;
    }
}
