/*
 * Overlay view holding two panels from view_attach: a loading panel with an animated image and an
 * empty or error panel with an image, message and optional button. setLoading switches between the
 * panels and makes the view visible, and the show methods fill the content around that switch. The
 * view starts GONE and detached, and hide only removes it from its parent, so whoever adds it,
 * such as ActivityStatusView, decides where it appears.
 */
package com.talsaro.mall.view.statusView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.view.GifView;

public class StatusView extends LinearLayoutCompat {
    private LinearLayout emptyLayout;
    private LinearLayout loadingLayout;
    private ImageView emotionImage;
    private TextView messageText;
    private Button confirmButton;
    private GifView loadingGif;
    private Context context;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so its layout params are set explicitly before adding.
        View view = LayoutInflater.from(context).inflate(R.layout.view_attach, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // A clickable root takes touches on the overlay, so views under it do not receive them.
        view.setClickable(true);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_no_data);
        loadingLayout = (LinearLayout) view.findViewById(R.id.ll_loading);
        emotionImage = (ImageView) view.findViewById(R.id.iv_emotion);
        messageText = (TextView) view.findViewById(R.id.tv_message);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        loadingGif = (GifView) view.findViewById(R.id.gif_view);
        loadingGif.setMovieResource(R.raw.pageloading);
        addView(view);
        // Hidden until a show method calls setLoading.
        setVisibility(GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    /**
     * 显示错误信息
     *
     * @param listener 监听器
     */
    public void showError(OnClickListener listener) {
        // The button's text is left as a previous call set it.
        emotionImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.emotion3));
        messageText.setText("连接出错，请检查网络后重试");
        showAction(listener);
    }

    /**
     * 提示错误信息
     *
     * @param message 错误信息
     */
    public void showErrorWithButton(String message, String buttonText, OnClickListener listener) {
        // Switches to the empty or error panel before filling it.
        setLoading(false);
        emotionImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.emotion2));
        messageText.setText(message);
        // Without a listener the button is hidden and buttonText is ignored, as showMessage and
        // showError(String) rely on.
        if (listener != null) {
            confirmButton.setText(buttonText);
            confirmButton.setVisibility(VISIBLE);
            confirmButton.setOnClickListener(listener);
        } else {
            confirmButton.setVisibility(GONE);
        }
    }

    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    public void showMessage(String message) {
        showErrorWithButton(message, null, null);
    }

    /**
     * 显示错误信息，不带按钮
     *
     * @param message 错误信息
     */
    public void showError(String message) {
        showErrorWithButton(message, null, null);
    }

    /**
     * 显示错误信息和操作按钮
     */
    public void showErrorWithAction(String message, String buttonText, OnClickListener listener) {
        showErrorWithButton(message, buttonText, listener);
    }

    /**
     * Keeps the message and sets the button's listener; a null listener hides the button.
     */
    public void showAction(OnClickListener listener) {
        setLoading(false);
        // The listener is set even when null, which clears any earlier one.
        confirmButton.setVisibility(listener != null ? VISIBLE : GONE);
        confirmButton.setOnClickListener(listener);
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        setLoading(true);
    }

    /**
     * The two panels are exclusive: true shows only loading, false only the empty or error panel;
     * either way the overlay becomes visible.
     */
    protected void setLoading(boolean status) {
        setVisibility(VISIBLE);
        if (status) {
            emptyLayout.setVisibility(GONE);
            loadingLayout.setVisibility(VISIBLE);
        } else {
            emptyLayout.setVisibility(VISIBLE);
            loadingLayout.setVisibility(GONE);
        }
    }

    /**
     * 隐藏loading，正在显示的其他内容不变
     */
    public void hideLoading() {
        // Because the panels are exclusive, the whole overlay is removed only when loading is the
        // panel shown.
        if (loadingLayout.getVisibility() == VISIBLE) {
            hide();
        }
    }

    /**
     * 隐藏空数据提示，正在显示的loading不变
     */
    public void hideEmpty() {
        if (emptyLayout.getVisibility() == VISIBLE) {
            hide();
        }
    }

    public void hide() {
        removeFromParent();
    }

    public void removeFromParent() {
        // Does nothing when not attached, so hide may be called more than once.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
