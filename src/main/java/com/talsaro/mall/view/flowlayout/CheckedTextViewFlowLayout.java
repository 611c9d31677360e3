/*
 * Lays out one CheckedTextView per TagAdapter item and lets the user check and uncheck them by
 * tapping, keeping the checked adapter positions in selectedPositions. setAdapter and each adapter
 * data change rebuild every child from the adapter, checking preset positions only on enabled
 * tags. A tap is handled in two steps: onTouchEvent keeps a copy of the ACTION_UP event, then
 * performClick finds the child under that point and toggles it within maxSelectCount. Child index
 * equals adapter position, which the selection code relies on when it calls getChildAt with a
 * stored position. The selection is saved and restored as a pipe-joined string.
 */
package com.talsaro.mall.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.talsaro.mall.util.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.R;

import java.util.HashSet;
import java.util.Set;

public class CheckedTextViewFlowLayout extends FlowLayout implements TagAdapter
		.DataChangedListener
{
	private TagAdapter adapter;

	private boolean selectable = true;
	/**
	 * A value of 0 or less means no limit; 1 turns a tap on a new tag into a swap of the single
	 * selection.
	 */
	private int maxSelectCount = -1;

	/**
	 * Copy of the latest ACTION_UP, kept only until the next performClick reads and clears it.
	 */
	private MotionEvent lastUpEvent;

	private OnSelectListener selectListener;
	private OnTagClickListener tagClickListener;
	/**
	 * Adapter positions of checked tags; each also equals the index of its child view.
	 */
	private Set<Integer> selectedPositions = new HashSet<>();

	public CheckedTextViewFlowLayout(Context context) {
		this(context, null);
	}

	public CheckedTextViewFlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckedTextViewFlowLayout(Context context, AttributeSet attrs, int
			defStyle) {
		super(context, attrs, defStyle);
		// Selectable and the limit are read from the first and second entries of the library's
		// TagFlowLayout styleable, defaulting to true and -1.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R
				.styleable.TagFlowLayout);
		selectable = typedArray.getBoolean(0,
				true);
		maxSelectCount = typedArray.getInt(1, -1);
		typedArray.recycle();
		// The layout must be clickable for a tap to reach performClick.
		if (selectable) {
			setClickable(true);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int cCount = getChildCount();
		for (int i = 0; i < cCount; i++) {
			CheckedTextView checkedTextView = (CheckedTextView) getChildAt(i);
			if (checkedTextView.getVisibility() == View.GONE) {
				continue;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.selectListener = onSelectListener;
		// Registering a listener makes the layout clickable, so taps reach performClick even when
		// the styled attribute turned selection off.
		if (this.selectListener != null) {
			setClickable(true);
		}
	}

	public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
		this.tagClickListener = onTagClickListener;
		if (this.tagClickListener != null) {
			setClickable(true);
		}
	}

	public void setAdapter(TagAdapter adapter) {
		this.adapter = adapter;
		this.adapter.setDataChangedListener(this);
		// Earlier selections are dropped before the rebuild re-adds the adapter's preset set.
		selectedPositions.clear();
		rebuildTags();
	}

	private void rebuildTags() {
		// Every child is replaced, so checked state on old views is lost and is rebuilt from the
		// adapter's selected set.
		removeAllViews();
		final TagAdapter adapter = this.adapter;
		HashSet<Integer> presetSelections = adapter.getSelectedSet();
		for (int i = 0; i < adapter.getCount(); i++) {
			CheckedTextView tagCheckBox = (CheckedTextView) adapter.createView
					(CheckedTextViewFlowLayout.this,
							i, adapter.getItem(i));
			ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
					.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			marginLayoutParams.setMargins(DensityUtil.dip2px(getContext(), 5)
					, DensityUtil.dip2px(getContext(), 5), DensityUtil
					.dip2px(getContext(), 5), DensityUtil.dip2px
					(getContext(), 5));
			tagCheckBox.setLayoutParams(marginLayoutParams);
			addView(tagCheckBox);
			// A tag is enabled only when the enabled map exists and holds true for its position; a
			// missing map or entry disables it.
			if (adapter.getEnabledMap() != null && adapter.getEnabledMap().get(i) != null ? adapter.getEnabledMap()
					.get
							(i) : false) {
				tagCheckBox.setEnabled(true);
				if (presetSelections.contains(i)) {
					tagCheckBox.setChecked(true);
				}
			} else {
				tagCheckBox.setEnabled(false);
			}
		}
		selectedPositions.addAll(presetSelections);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// MotionEvent.obtain makes a copy because the framework reuses the original event
			// after dispatch, while performClick runs later.
			lastUpEvent = MotionEvent.obtain(event);
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performClick() {
		// No stored event means the click did not come from a touch on this layout, such as a
		// programmatic call, so the default handling runs.
		if (lastUpEvent == null) {
			return super.performClick();
		}
		int x = (int) lastUpEvent.getX();
		int y = (int) lastUpEvent.getY();
		// Cleared so a later programmatic click does not reuse these coordinates.
		lastUpEvent = null;
		CheckedTextView child = findChildAt(x, y);
		// A tap between tags gives a null child and a position of -1, and the enabled check below
		// runs with that -1.
		int pos = indexOfView(child);
		// Taps on disabled tags, or with no enabled map, are ignored and report the click as not
		// handled.
		if (adapter.getEnabledMap() == null || adapter.getEnabledMap().get(pos) == null || !adapter.getEnabledMap()
				.get
						(pos)) {
			return false;
		}
		if (child != null) {
			toggleItem(child, pos);
			if (tagClickListener != null) {
				// The toggle has already happened; the listener's return value becomes
				// performClick's result.
				return tagClickListener.onTagClick(child, pos,
						CheckedTextViewFlowLayout.this);
			}
		}
		return true;
	}

	/**
	 * If the selection exceeds a new positive limit, the whole set is cleared and its tags unchecked
	 * rather than trimmed. For example, 3 selected with a limit of 2 leaves an empty set. A limit of
	 * 0 or less means no limit.
	 */
	public void setMaxSelectCount(int maxSelectCount) {
		if (maxSelectCount > 0 && this.selectedPositions.size() > maxSelectCount) {
			Log.w("CheckBoxFlowLayout", "you has already select more than " +
					maxSelectCount + " views , so it will be clear .");
			for (Integer pos : selectedPositions) {
				// Stored positions map straight to child indexes.
				View v = getChildAt(pos);
				if (v instanceof CheckedTextView) {
					((CheckedTextView) v).setChecked(false);
				}
			}
			selectedPositions.clear();
		}
		this.maxSelectCount = maxSelectCount;
	}

	public Set<Integer> getSelectedList() {
		// Returns a copy, so callers cannot change the layout's selection through it.
		return new HashSet<>(selectedPositions);
	}

	/**
	 * Toggles one tag and reports the new selection. With a limit of 1 and {2} selected, tapping
	 * tag 4 unchecks 2 and leaves {4}; with a limit of 3 and three selected, the tap returns
	 * early, nothing changes and the listener is not called. Unchecking is not limited.
	 */
	private void toggleItem(CheckedTextView child, int position) {
		if (!selectable) {
			return;
		}
		if (!child.isChecked()) {
			if (maxSelectCount == 1 && selectedPositions.size() == 1) {
				Integer preIndex = selectedPositions.iterator().next();
				CheckedTextView preCheckBox = (CheckedTextView) getChildAt
						(preIndex);
				preCheckBox.setChecked(false);
				child.setChecked(true);
				selectedPositions.remove(preIndex);
				selectedPositions.add(position);
			} else {
				if (maxSelectCount > 0 && selectedPositions.size() >=
						maxSelectCount) {
					return;
				} else {
					child.setChecked(true);
					selectedPositions.add(position);
				}
			}
		} else {
			child.setChecked(false);
			selectedPositions.remove(position);
		}
		if (selectListener != null) {
			// The listener gets a copy of the set.
			selectListener.onSelect(new HashSet<Integer>(selectedPositions));
		}
	}

	public TagAdapter getAdapter() {
		return adapter;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable("key_default", super.onSaveInstanceState());
		// Positions are joined with a pipe, e.g. {1, 4} becomes 1|4, in HashSet iteration order;
		// an empty selection stores an empty string.
		String selectPos = "";
		if (selectedPositions.size() > 0) {
			for (int key : selectedPositions) {
				selectPos += key + "|";
			}
			// Drops the trailing separator.
			selectPos = selectPos.substring(0, selectPos.length() - 1);
		}
		bundle.putString("key_choose_pos", selectPos);
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			String selectPos = bundle.getString("key_choose_pos");
			if (!TextUtils.isEmpty(selectPos)) {
				// split takes a regular expression, so the pipe is escaped.
				String[] poses = selectPos.split("\\|");
				for (String pos : poses) {
					int index = Integer.parseInt(pos);
					// The position is recorded even when no child exists yet at that index.
					selectedPositions.add(index);
					CheckedTextView cb = (CheckedTextView) getChildAt(index);
					if (cb != null) {
						cb.setChecked(true);
					}
				}
			}
			// The superclass state is unwrapped from the bundle it was saved in.
			super.onRestoreInstanceState(bundle.getParcelable("key_default"));
			return;
		}
		super.onRestoreInstanceState(state);
	}

	/**
	 * Returns the child's index, or -1 for null or a view not in this layout.
	 */
	private int indexOfView(View child) {
		int cCount = getChildCount();
		for (int i = 0; i < cCount; i++) {
			View v = getChildAt(i);
			if (v == child) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Hit rects are in this layout's coordinates, the same frame as the stored event's getX and
	 * getY. GONE children are skipped and the first match wins.
	 */
	private CheckedTextView findChildAt(int x, int y) {
		int cCount = getChildCount();
		for (int i = 0; i < cCount; i++) {
			CheckedTextView child = (CheckedTextView) getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			Rect rect = new Rect();
			child.getHitRect(rect);
			if (rect.contains(x, y)) {
				return child;
			}
		}
		return null;
	}

	@Override
	public void onDataChanged() {
		// The selection is reset and rebuilt from the adapter's selected set, discarding taps made
		// since the last rebuild.
		selectedPositions.clear();
		rebuildTags();
	}

	/**
	 * Receives a copy of the positions after each tap that changes the selection.
	 */
	public interface OnSelectListener {
		void onSelect(Set<Integer> selectPosSet);
	}

	/**
	 * Called after a tap on an enabled tag; its return value is returned from performClick.
	 */
	public interface OnTagClickListener {
		boolean onTagClick(View view, int position, FlowLayout parent);
	}
}
