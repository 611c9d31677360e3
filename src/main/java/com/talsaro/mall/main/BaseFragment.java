/*
 * Base for the app's fragments. onCreateView records the host activity and builds a loading
 * dialog; onViewCreated keeps the created view as contentView, then calls initViews, initData and
 * initEvents in order. The status helpers create one StatusView on first use and place it over
 * contentView through StatusPlacementTask, saving and zeroing the container padding first.
 * hideStatusView puts that padding back and makes the children visible again. contentView must be
 * a ViewGroup for these helpers to work.
 */
package com.talsaro.mall.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.dialog.LoadingDialog;
import com.talsaro.mall.view.statusView.StatusView;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

/**
 * Description ：base fragment
 */
public abstract class BaseFragment extends Fragment {

    public LoadingDialog loadingDialog;
    public FragmentActivity hostActivity;
    protected View contentView;
    protected View rootView;
    /**
     * Created on first use by attachStatusView and reused after that; StatusPlacementTask reads
     * this field directly.
     */
    StatusView statusView;

    // original padding values from content layout
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initEvents();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hostActivity and loadingDialog are null until this runs. Subclasses that return their
        // own view must still call this method so both fields get set.
        hostActivity = getActivity();
        loadingDialog = new LoadingDialog(hostActivity);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the root view returned from onCreateView; the status helpers cast it to
        // ViewGroup.
        contentView = view;

        initViews();
        initData();
        initEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A loading dialog left showing is dismissed whenever the fragment pauses.
        hideLoading();
    }

    /**
     * attach the status view on content view
     */
    protected void attachStatusView() {
        if (statusView == null) {
            statusView = new StatusView(hostActivity);
        }

        // getParent is null on first use and after the view has been removed. So while the status
        // view is already in place, the saved padding is kept rather than overwritten with the
        // zeroed values.
        if (statusView.getParent() == null) {
            ViewGroup container = (ViewGroup) contentView;

            paddingLeft = container.getPaddingLeft();
            paddingTop = container.getPaddingTop();
            paddingRight = container.getPaddingRight();
            paddingBottom = container.getPaddingBottom();

            // Remove padding to show status view on top of whole content view.
            container.setPadding(0, 0, 0, 0);
            // Placement is posted so it runs after layout, when the container has a real width and
            // height to give the status view.
            container.post(new StatusPlacementTask(this, container));
        }
    }

    /**
     * hide the status view
     */
    public void hideStatusView() {
        if (statusView != null) {
            statusView.hide();

            ViewGroup container = (ViewGroup) contentView;
            // Undoes StatusPlacementTask, which set every child of the container to GONE.
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).setVisibility(View.VISIBLE);
            }
            container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * show error text
     */
    public void showError(String error) {
        attachStatusView();

        if (statusView != null) {
            statusView.showError(error);
        }
    }

    /**
     * show error text and action button
     */
    public void showErrorWithAction(String error, String caption, View.OnClickListener action) {
        attachStatusView();

        if (statusView != null) {
            statusView.showErrorWithAction(error, caption, action);
        }
    }

    /**
     * show empty text
     */
    public void showEmptyView(String message) {
        // The empty state uses the same display as an error; only the message differs.
        showError(message);
    }

    /**
     * show empty text and action button
     */
    public void showEmptyView(String message, String caption, View.OnClickListener action) {
        showErrorWithAction(message, caption, action);
    }

    /**
     * show action button
     */
    public void setStatusAction(View.OnClickListener action) {
        attachStatusView();

        if (statusView != null) {
            statusView.showAction(action);
        }
    }

    /**
     * show loading
     */
    public void showStatusLoading() {
        attachStatusView();

        if (statusView != null) {
            statusView.showLoading();
        }
    }

    /**
     * show loading dialog
     */
    public void showLoading() {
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
     * stop swipetoloadlayout refresh
     */
    public void stopSwipeLoading(SwipeToLoadLayout swipeToLoadLayout) {
        if (swipeToLoadLayout != null) {
            if (swipeToLoadLayout.isRefreshing()) {
                // Only one state is reset per call: refreshing first, and loading-more only when
                // no refresh is running.
                swipeToLoadLayout.setRefreshing(false);
            } else if (swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    /**
     * go to webview
     */
    protected void openWebView(String title, String url) {
        Intent intent = new Intent(hostActivity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * open login activity
     */
    public void openLogin() {
        Intent intent = new Intent(hostActivity, LoginActivity.class);
        startActivity(intent);
    }

}
