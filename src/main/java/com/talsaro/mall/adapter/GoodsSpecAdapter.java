/*
 * Shows one row per product spec, each with the spec name and a flow layout of value tags, and
 * restores the selected values per row. updateData swaps in the spec list and selection map, then
 * redraws every row. onBindViewHolder builds a fresh TagAdapter for each row from the value names
 * and existence flags. It also attaches a GoodsSpecSelectListener that carries this adapter and
 * the row's position. The selection map is kept by reference, so changes made to it elsewhere show
 * on the next bind.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.SpecTagEntity;
import com.talsaro.mall.entity.result.SpecTagResult;
import com.talsaro.mall.view.flowlayout.CheckedTextViewFlowLayout;
import com.talsaro.mall.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.TagViewHolder> {
    private List<SpecTagEntity> specs;
    /**
     * Keyed by row position; each set is handed to that row's tag adapter as its selected list.
     */
    private Map<Integer, Set<Integer>> selectedValues;

    OnSpecSelectListener listener;

    public void setListener(OnSpecSelectListener listener) {
        this.listener = listener;
    }

    public GoodsSpecAdapter() {
    }

    /**
     * A null model, null spec list or null map keeps the matching previous value, so passing null
     * never clears rows.
     */
    public void updateData(SpecTagResult model, Map<Integer, Set<Integer>> selectedValues) {
        if (model != null && model.getSpecList() != null) {
            specs = model.getSpecList();
        }

        if (selectedValues != null) {
            this.selectedValues = selectedValues;
        }

        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_goods_spec, parent, false);

        return new TagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // specs is non-null here, since getItemCount reports 0 until a list has been set.
        SpecTagEntity spec = specs.get(position);

        if (spec != null) {
            holder.tvTagName.setText(spec.getSpName());

            TagAdapter tagAdapter = new TagAdapter(getValueNames(spec));

            holder.tagFlow.setMaxSelectCount(1);
            tagAdapter.setEnabledMap(getExistFlags(spec));
            holder.tagFlow.setAdapter(tagAdapter);

            int realPosition = holder.getLayoutPosition();
            holder.tagFlow.setOnSelectListener(new GoodsSpecSelectListener(this, realPosition));

            // A row with no entry in the map passes null to setSelectedList.
            if (selectedValues != null) {
                tagAdapter.setSelectedList(selectedValues.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Stays empty until updateData receives a model with a non-null spec list.
        return specs == null ? 0 : specs.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_tag_name)
        TextView tvTagName;
        @Bind(R.id.tag_flow)
        CheckedTextViewFlowLayout tagFlow;

        public TagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSpecSelectListener {

        void onSpecSelected(int position, Set<Integer> selectedSpecValues);
    }

    private List<String> getValueNames(SpecTagEntity spec) {
        if (spec == null || spec.getSpecValueList() == null) {
            // A spec with no value list yields a null tag list for the TagAdapter.
            return null;
        }

        // Keeps list order, so tag i names the value at index i, the same index the existence
        // flags use.
        List<String> valueNames = new ArrayList<>();
        int length = spec.getSpecValueList().size();
        for (int i = 0; i < length; i++) {
            valueNames.add(spec.getSpecValueList().get(i).getSpValueName());
        }

        return valueNames;
    }

    /** Marks the indices of spec values that exist (are selectable). */
    private Map<Integer, Boolean> getExistFlags(SpecTagEntity spec) {
        if (spec == null) {
            return null;
        }

        // Only existing values get an entry. For values [exist, absent, exist] the map is {0=true,
        // 2=true}, and index 1 is missing rather than false.
        Map<Integer, Boolean> flags = new HashMap<>();
        if (spec.getSpecValueList() != null) {
            int length = spec.getSpecValueList().size();
            for (int i = 0; i < length; i++) {
                if (spec.getSpecValueList().get(i).isExist()) {
                    flags.put(i, true);
                }
            }
        }
        return flags;
    }
}
