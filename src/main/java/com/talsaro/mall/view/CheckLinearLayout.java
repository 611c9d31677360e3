/*
 * LinearLayout that implements Checkable and adds state_checked to its drawable state while
 * checked, so selector backgrounds can show the checked look.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckLinearLayout extends LinearLayout implements Checkable {

	private boolean checked;
	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	public CheckLinearLayout(Context context) {
		this(context, null);
	}

	public CheckLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so mergeDrawableStates has room to add the checked state.
		int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if(isChecked()){
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on a real change; toggle also goes through here.
        if(this.checked != checked){
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
