/*
 * Lists filter-menu entries from a SparseArray in a RecyclerView and marks one row as selected.
 * setMenuItems swaps the data and redraws. Each bind fills the name and count, sets the checked
 * state from selectedPosition and attaches a FilterMenuItemClickListener that holds this adapter
 * and the row's layout position. setSelectedPosition moves the mark and redraws every row.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.GoodsMenuItemEntity;
import com.talsaro.mall.view.CheckLinearLayout;
import com.talsaro.mall.view.listener.OnItemClickListener;

public class FilterMenuContentListAdapter extends RecyclerView.Adapter<FilterMenuContentListAdapter.ContentViewHolder> {

	private SparseArray<GoodsMenuItemEntity> menuItems;
	/**
	 * Starts at 0, so the first row shows as checked before any selection is made; -1 leaves every
	 * row's check state untouched.
	 */
	private int selectedPosition = 0;
	OnItemClickListener menuListener;

	public FilterMenuContentListAdapter() {
	}

	public void setMenuItems(SparseArray<GoodsMenuItemEntity> menuItems) {
		this.menuItems = menuItems;
		notifyDataSetChanged();
	}

	public void setMenuListener(OnItemClickListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu_content, parent, false);
		return new ContentViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ContentViewHolder holder, int position) {
		// SparseArray.get looks up by key, so the adapter position is used as a key. A position
		// with no entry yields null, and the holder keeps its earlier text and listener.
		GoodsMenuItemEntity item = menuItems.get(position);
		final int mPosition = holder.getLayoutPosition();
		if (item != null) {
			updateCheckState(position, holder);

			holder.tvMenuName.setText(item.menuName);
			holder.tvMenuNum.setText(item.menuNum);
			holder.itemView.setOnClickListener(new FilterMenuItemClickListener(this, mPosition));
		}
	}

	@Override
	public int getItemCount() {
		return menuItems == null ? 0 : menuItems.size();
	}

	static class ContentViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.tv_menu_name)
		TextView tvMenuName;
		@Bind(R.id.tv_menu_num)
		TextView tvMenuNum;
		@Bind(R.id.check_ll)
		CheckLinearLayout checkLl;

		public ContentViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	private void updateCheckState(int position, ContentViewHolder holder) {
		if (selectedPosition != -1) {
			if (selectedPosition == position) {
				holder.checkLl.setChecked(true);
			} else {
				holder.checkLl.setChecked(false);
			}
		}
	}

	/**
	 * Even the same value rebinds all rows, since notifyDataSetChanged is always called.
	 */
	void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

}
