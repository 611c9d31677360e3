/*
 * Base for the app's activities. onCreate builds the loading dialog and the status view, then
 * calls the subclass hooks initViews, initData and initEvents in that order, and sets up
 * swipe-back last. Subclasses must call setContentView before super.onCreate so the hooks can find
 * their views. The title-bar helpers look up R.id.title and wire its left button to
 * BackClickListener, CloseClickListener or ConfirmClickListener; ConfirmClickListener reads
 * rightCallback, which is set through setRightCallback. Every activity except MainActivity slides
 * in from the right on its first start and slides out when it finishes.
 */
package com.talsaro.mall.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.view.SwipeBackLayout;
import com.talsaro.mall.view.TitleView;
import com.talsaro.mall.view.statusView.ActivityStatusView;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity extends FragmentActivity {

    protected LoadingDialog loadingDialog;
    public TitleView titleView;
    RightClickCallback rightCallback;
    public ActivityStatusView statusView;
    /**
     * Cleared after the first slide-in in onStart, so coming back to this activity later does not
     * replay the entering animation.
     */
    private boolean animPending = true; // Whether we have to open activity with a slider animation.

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        statusView = new ActivityStatusView(this, this);
        statusView.setTitleView(titleView);

        // The hooks run after loadingDialog and statusView exist, so subclasses can use both in
        // them; setupSwipeBack runs only after all three hooks have built the screen.
        initViews();
        initData();
        initEvents();

        setupSwipeBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A loading dialog shown for a request is dismissed whenever the activity leaves the
        // foreground.
        hideLoading();
    }

    /**
     * show loading dialog
     */
    public void showLoading() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * hide loading dialog
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * setup title bar
     */
    protected void setupTitleBar(String title) {
        // Needs a view with id title in the current layout; unlike setupTitleBarWithRightText,
        // this stores the view in titleView.
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle(title);
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.setLeftClickListener(new BackClickListener(this));
    }

    /**
     * setup title bar with right button
     */
    public void setupTitleBarWithRightText(String title, String rightText, View.OnClickListener listener) {
        TitleView view = (TitleView) findViewById(R.id.title);
        view.setTitle(title);
        view.setRightTextButton(rightText);
        view.setLeftImageButton(R.mipmap.back);
        // The left button goes to ConfirmClickListener, which calls rightCallback if one was set
        // through setRightCallback and otherwise finishes.
        view.setLeftClickListener(new ConfirmClickListener(this));
        view.setRightClickListener(listener);
    }

    /**
     * setup title bar with listener
     */
    protected void setupTitleBarWithListener(String title, View.OnClickListener listener) {
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setTitle(title);
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.setLeftClickListener(listener);
    }

    /**
     * setup title bar with right button
     */
    protected void setupTitleBarWithRightButton(String title, String rightText, View.OnClickListener listener) {
        TitleView view = (TitleView) findViewById(R.id.title);
        view.setTitle(title);
        view.setRightTextButton(rightText);
        view.setLeftCloseButton();
        // The close button finishes the activity through CloseClickListener, which ignores fast
        // repeated clicks.
        view.setLeftClickListener(new CloseClickListener(this));
        view.setRightClickListener(listener);
    }


    public void setRightCallback(RightClickCallback callback) {
        this.rightCallback = callback;
    }

    public interface RightClickCallback {
        void onRightClick();
    }

    /**
     * open main activity
     */
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so MainActivity
        // becomes the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * go to webview
     */
    public void openWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * open login activity
     */
    protected void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Inflate the swipe back layout and attach it to this activity
     */
    protected void setupSwipeBack() {
        if (getClass() != MainActivity.class) {
            LayoutInflater inflater = LayoutInflater.from(this);

            // Inflated with no parent; attachToActivity is what connects the layout to this
            // activity.
            SwipeBackLayout swipeBackLayout = (SwipeBackLayout) inflater.inflate(
                    R.layout.swipeback, null);
            swipeBackLayout.attachToActivity(this);
        }
    }

    /**
     * Start with right slide and finish with left slide
     */
    @Override
    protected void onStart() {
        super.onStart();
        // isFinishing also applies the slide when onStart runs during a finish. Otherwise the
        // slide plays only on the first start of a non-main activity, because animPending is false
        // afterwards.
        if (isFinishing() || (animPending && getClass() != MainActivity.class)) {
            overridePendingTransition(R.anim.base_slide_right_in,
                    R.anim.base_slide_left_out);
            animPending = false;
        }
    }

    /**
     * Finish activity with left slide animation
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so it sets the closing transition; MainActivity closes with
        // the default animation.
        if (getClass() != MainActivity.class) {
            overridePendingTransition(R.anim.base_slide_left_in, R.anim.base_slide_right_out);
        }
    }

    /**
     * stop swipetoloadlayout refresh
     */
    public void stopSwipeLoading(SwipeToLoadLayout swipeToLoadLayout) {
        if (swipeToLoadLayout != null) {
            // Only one state is reset per call: refreshing takes priority, and loading-more is
            // cleared only when no refresh is running.
            if (swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            } else if (swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

}
