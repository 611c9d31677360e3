/*
 * Holds tag strings plus which positions are preselected and which are enabled, and builds a
 * CheckedTextView for each. CheckedTextViewFlowLayout reads these through the package-private
 * getters while rebuilding, and setSelectedList asks it to rebuild through the change listener.
 */
package com.talsaro.mall.view.flowlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.talsaro.mall.R;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TagAdapter{
    private List<String> data;

    /**
     * Positions to show as checked on the next rebuild; the layout reads this set directly.
     */
    private HashSet<Integer> selectedSet=new HashSet<>();
    /**
     * Position to enabled flag; the layout shows positions with no entry, or all positions when
     * the map is null, as disabled.
     */
    private Map<Integer,Boolean> enabledMap;
    private TagAdapter.DataChangedListener dataChangedListener;

    public void setEnabledMap(Map<Integer, Boolean> enabledMap) {
        this.enabledMap = enabledMap;
    }

    /**
     * Requires a registered listener, which CheckedTextViewFlowLayout.setAdapter sets.
     */
    public void notifyDataChanged(){
        dataChangedListener.onDataChanged();
    }

    public void setSelectedList(Set<Integer> set){
        // Replaces rather than merges; a null set clears the preset selection.
        selectedSet.clear();
        if(set!=null) {
            selectedSet.addAll(set);
        }
        notifyDataChanged();
    }

    interface DataChangedListener{
        void onDataChanged();
    }

    void setDataChangedListener(TagAdapter.DataChangedListener dataChangedListener){
        this.dataChangedListener=dataChangedListener;
    }

    HashSet<Integer> getSelectedSet(){
        return selectedSet;
    }

    Map<Integer,Boolean> getEnabledMap(){
        return enabledMap;
    }

    public TagAdapter(List<String> data){
        this.data=data;
    }
    View createView(CheckedTextViewFlowLayout parent, int position, String item){
        // Inflated with the parent for layout params but not attached, since the layout adds it
        // itself; the root of view_goods_tag must be a CheckedTextView.
        CheckedTextView cb = (CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_goods_tag,
                parent,false);
        cb.setText(item);
        return cb;
    }

    public int getCount(){
        return data==null?0:data.size();
    }

    public String getItem(int position){
        return data.get(position);
    }
}
