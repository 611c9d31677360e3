/*
 * Text field with a right-hand clear icon that is shown only while the field has focus and holds
 * text; tapping the icon area empties the field. It listens to its own focus and text changes to
 * toggle the icon, and forwards the finished text to an optional listener after each edit.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;

public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

	private Drawable clearIcon;
	/**
	 * Mirrors focus as last reported to onFocusChange; onTextChanged reads it so that typing
	 * without focus never shows the icon.
	 */
	private boolean hasFocus;
	private OnTextChangeListener textChangeListener;
	private int drawablePadding = 0;

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	private void initView(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
			clearIcon = ContextCompat.getDrawable(context, R.mipmap.et_clear);
		} else {
			clearIcon = ContextCompat.getDrawable(context, R.mipmap.et_clear);
		}
		// 10 dp converted to pixels for the gap between the text and the icon.
		drawablePadding = DensityUtil.dip2px(context, 10.0F);
		// setCompoundDrawables draws with the bounds given here, so they must be set; using the
		// height for both sides makes the icon square.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
		setCompoundDrawablePadding(drawablePadding);
		// Starts hidden, and focus and text changes decide visibility afterwards.
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while the icon is shown, that is, while the right compound drawable is
        // present. The event still goes on to EditText afterwards, so normal touch handling is
        // kept.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // Only x is tested. A tap counts when it falls between the start of the right
                // padding area and the right padding edge.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                	// Clearing fires onTextChanged, which hides the icon again while focused.
                	setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
	public void onFocusChange(View view, boolean hasFocus){
		this.hasFocus = hasFocus;
        if (hasFocus) {
			boolean visible = getText().length() > 0;
			setClearIconVisible(visible);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * Replaces only the right drawable and keeps the other three as they are.
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
        // The listener gets the whole text after each change, including an empty string after a
        // clear.
        if(textChangeListener != null){
			textChangeListener.onTextChange(s.toString());
		}
    }

	public void setOnTextChangeListenr(OnTextChangeListener listener){
		this.textChangeListener = listener;
	}

	public interface OnTextChangeListener{

		void onTextChange(String text);
	}
}
