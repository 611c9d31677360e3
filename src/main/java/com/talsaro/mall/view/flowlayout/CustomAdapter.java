/*
 * Generic base adapter that gives CustomFlowLayout its item count, items and views, and asks it to
 * rebuild through DataChangedListener.
 */
package com.talsaro.mall.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class CustomAdapter<T>
{
	private List<T> data;
	private DataChangedListener dataChangedListener;

	public CustomAdapter(List<T> data) {
		this.data = data;
	}

	public int getCount() {
		// A null list counts as empty; getItem has no such guard.
		return data == null ? 0 : data.size();
	}

	public T getItem(int position) {
		return data.get(position);
	}

	public void setDataChangedListener(DataChangedListener dataChangedListener) {
		this.dataChangedListener = dataChangedListener;
	}

	public abstract View createView(CustomFlowLayout parent, int position, T t);

	/**
	 * The listener must be set first, which CustomFlowLayout.setAdapter does.
	 */
	public void notifyDataChanged() {
		dataChangedListener.onDataChanged();
	}

	public interface DataChangedListener {
		void onDataChanged();
	}
}
