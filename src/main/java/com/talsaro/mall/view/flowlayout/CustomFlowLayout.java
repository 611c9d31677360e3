/*
 * Fills a flow layout with views from a CustomAdapter, wrapping each in a TagView with uniform
 * margins and tagging it with its position. setAdapter registers the layout as the adapter's
 * change listener, so notifyDataChanged rebuilds all children. Clicks on a wrapper go through
 * TagClickListener, which reads the position tag and forwards it to the OnFlowItemClickListener.
 */
package com.talsaro.mall.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.util.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagView;

public class CustomFlowLayout extends FlowLayout implements CustomAdapter.DataChangedListener
{
	private CustomAdapter adapter;

	/**
	 * Margins for each wrapper, passed through DensityUtil.dip2px when items are built.
	 */
	private int marginLeft = 10;
	private int marginRight = 10;
	private int marginTop = 10;
	private int marginBottom = 10;

	public void setOnFlowItemClickListener(OnFlowItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Package-private so TagClickListener can read it at click time; a listener set after the
	 * items are built still takes effect.
	 */
	OnFlowItemClickListener itemClickListener;

	public CustomFlowLayout(Context context) {
		this(context, null);
	}

	public CustomFlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomFlowLayout(Context context, AttributeSet attrs, int
			defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAdapter(CustomAdapter adapter) {
		this.adapter = adapter;
		this.adapter.setDataChangedListener(this);
		rebuildItems();
	}

	private void rebuildItems() {
		removeAllViews();
		final CustomAdapter adapter = this.adapter;
		for (int i = 0; i < adapter.getCount(); i++) {
			View view = adapter.createView
					(CustomFlowLayout.this, i, adapter.getItem(i));
			// The wrapper, not the adapter's view, gets the margins, position tag and click
			// listener; the adapter's view is its only child.
			TagView tagView = new TagView(getContext());
			// The inner view takes its drawable state, such as pressed, from the wrapper.
			view.setDuplicateParentStateEnabled(true);
			ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams
					(ViewGroup.LayoutParams
							.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			marginLayoutParams.setMargins(DensityUtil.dip2px(getContext(), marginLeft),
					DensityUtil.dip2px(getContext(), marginTop),
					DensityUtil.dip2px(getContext(), marginRight),
					DensityUtil.dip2px(getContext(), marginBottom));

			tagView.setLayoutParams(marginLayoutParams);

			tagView.addView(view);
			// Boxed position, read back by TagClickListener as an int.
			tagView.setTag(i);
			tagView.setOnClickListener(new TagClickListener(this));
			addView(tagView);
		}
	}

	/**
	 * New margins apply only to items built later by setAdapter or a data change; existing
	 * children keep theirs.
	 */
	public void setItemMargins(int marginLeft, int marginTop, int marginRight, int marginBottom) {
		this.marginLeft = marginLeft;
		this.marginRight = marginRight;
		this.marginTop = marginTop;
		this.marginBottom = marginBottom;
	}

	@Override
	public void onDataChanged() {
		rebuildItems();
	}

	public interface OnFlowItemClickListener {
		void onItemClick(int position, View view);
	}
}
