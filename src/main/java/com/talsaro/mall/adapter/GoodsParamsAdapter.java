/*
 * Lists product parameters in a RecyclerView, one name-value row per entity, with a dashed divider
 * between rows. setParams replaces the list and redraws. The create and bind methods inflate
 * list_item_goods_params and fill a ParamsViewHolder for the given position.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.GoodsParameterEntity;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.view.DashedLine;

import java.util.List;

public class GoodsParamsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GoodsParameterEntity> params;

    public GoodsParamsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is accepted here and makes getItemCount return 0.
     */
    public void setParams(List<GoodsParameterEntity> params) {
        this.params = params;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindParamsViewHolder((ParamsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createParamsViewHolder(parent, viewType);
    }

    public ParamsViewHolder createParamsViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .list_item_goods_params, parent, false);
        return new ParamsViewHolder(view);
    }

    public void bindParamsViewHolder(ParamsViewHolder holder, int position) {
        GoodsParameterEntity entity = params.get(position);
        if (entity != null) {
            // The name is passed through SpanUtil.padCenter with the context and 4 before being
            // placed into the parameter_str format.
            holder.tvParamsName.setText(String.format(context.getString(R.string.parameter_str),
                    SpanUtil.padCenter(context, entity.getParameterName(), 4)));
            holder.tvParamsInfo.setText(entity.getParameterValue());
        }

        // The divider's visibility is set in both branches because holders are recycled; with 5
        // parameters, only position 4 hides it. This runs even when the entity is null.
        if (position == params.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return params == null ? 0 : params.size();
    }

    static class ParamsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_params_name)
        TextView tvParamsName;
        @Bind(R.id.tv_params_info)
        TextView tvParamsInfo;
        @Bind(R.id.view_line)
        DashedLine line;

        ParamsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
