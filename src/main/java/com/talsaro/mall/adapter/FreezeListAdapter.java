/*
 * Supplies an expandable list in which each FreezeBeanEntity is a group with exactly one child.
 * The group row shows the order number and bean count, and the child row shows the creation time
 * and end date. Both rows read the same entity at groupPosition and fill formatted string
 * resources. setFreezeBeans replaces or extends the list and redraws. Rows are reused through
 * convertView, with the holder kept in the view's tag.
 */
package com.talsaro.mall.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.FreezeBeanEntity;

import java.util.List;

public class FreezeListAdapter extends BaseExpandableListAdapter {

	private List<FreezeBeanEntity> freezeBeans;

	public FreezeListAdapter() {
	}

	/**
	 * With isReplace true, the caller's list becomes the adapter's list itself rather than a copy,
	 * so a later call with false adds into that same list. With false, a list must already have
	 * been set.
	 */
	public void setFreezeBeans(List<FreezeBeanEntity> freezeBeans, boolean isReplace) {
		if (isReplace) {
			this.freezeBeans = freezeBeans;
		} else {
			this.freezeBeans.addAll(freezeBeans);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return freezeBeans == null ? 0 : freezeBeans.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has one child whatever groupPosition is, and that child shows the group's
		// entity.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Both item getters return null; the row views read freezeBeans by position directly.
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so they shift when the data changes, which is consistent with
		// hasStableIds returning false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// A new row is inflated and a holder created only when there is no view to reuse;
		// otherwise the holder is read back from the reused view's tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_freeze_pea_group, parent, false);
			holder = new GroupViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		FreezeBeanEntity freezeBean = freezeBeans.get(groupPosition);
		// A null entry leaves a reused view showing the earlier group's text.
		if (freezeBean != null) {
			holder.tvOrderNum.setText(String.format(parent.getContext().getString(R.string.package_order_num), freezeBean.getOrderSn()));
			holder.tvPeaNum.setText(String.format(parent.getContext().getString(R.string.package_pea_num), freezeBean.getBeansNumCount()));

		}

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		ChildViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_freeze_pea_child, parent, false);
			holder = new ChildViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		FreezeBeanEntity freezeBean = freezeBeans.get(groupPosition);
		if (freezeBean != null) {
			// Each value is formatted into its string resource with String.format using the
			// default locale.
			holder.tvOrderTime.setText(String.format(parent.getContext().getString(R.string.package_order_time), freezeBean.getCreateTime()));
			// When the end date is empty the text is cleared.
			if (!TextUtils.isEmpty(freezeBean.getEndDate())) {
				holder.tvToAccountTime.setText(String.format(parent.getContext().getString(R.string.package_to_account_time), freezeBean.getEndDate()));
			} else {
				holder.tvToAccountTime.setText("");
			}
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	static class GroupViewHolder {
		@Bind(R.id.tv_order_num)
		TextView tvOrderNum;
		@Bind(R.id.tv_pea_num)
		TextView tvPeaNum;

		GroupViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * A plain holder stored in the child row's tag, filled the same way as GroupViewHolder.
	 */
	static class ChildViewHolder {

		@Bind(R.id.tv_order_time)
		TextView tvOrderTime;
		@Bind(R.id.tv_to_account_time)
		TextView tvToAccountTime;

		ChildViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}


}
