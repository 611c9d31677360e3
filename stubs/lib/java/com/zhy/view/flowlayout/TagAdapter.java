// Stand-in for hongyang's flowlayout-lib TagAdapter, written for this app:
// items, preset checked positions, a() clears them, c() = notifyDataChanged.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final HashSet<Integer> checkedPositions = new HashSet<>();
    private TagFlowLayout listener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    void setOnDataChangedListener(TagFlowLayout listener) {
        this.listener = listener;
    }

    HashSet<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    public void a() {
        checkedPositions.clear();
    }

    public void c() {
        if (listener != null) listener.onChanged();
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
