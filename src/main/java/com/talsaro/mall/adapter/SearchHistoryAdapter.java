/*
 * Backs a list of past search terms with its own list. refresh replaces the contents and clear
 * empties them, each followed by a redraw.
 */
package com.talsaro.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsaro.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private final List<String> history = new ArrayList<>();

    public void refresh(List<String> items) {
        // Items are copied in, so the caller's list can change later without affecting the rows.
        history.clear();
        history.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        history.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row layout's root must be a TextView, since it is cast directly below.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_history, parent, false);
        }
        ((TextView) convertView).setText(history.get(position));
        return convertView;
    }
}
