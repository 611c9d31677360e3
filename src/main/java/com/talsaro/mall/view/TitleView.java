package com.talsaro.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsaro.mall.R;

/**
 * Title bar: a left button, the title text in the middle and a right button. Each button is
 * shown as an icon or a word once it is set, and is hidden until then.
 */
public class TitleView extends RelativeLayout {
    private TextView leftButton;
    private TextView titleText;
    private TextView rightButton;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        leftButton = (TextView) findViewById(R.id.title_left);
        titleText = (TextView) findViewById(R.id.title_text);
        rightButton = (TextView) findViewById(R.id.title_right);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftImageButton(int resId) {
        setImage(leftButton, resId);
    }

    public void setLeftCloseButton() {
        setText(leftButton, "关闭");
    }

    public void setRightImageButton(int resId) {
        setImage(rightButton, resId);
    }

    public void setRightTextButton(String text) {
        setText(rightButton, text);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    private void setImage(TextView button, int resId) {
        button.setText("");
        button.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        button.setVisibility(VISIBLE);
    }

    private void setText(TextView button, String text) {
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        button.setVisibility(VISIBLE);
    }
}
