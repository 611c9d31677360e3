/*
 * Shows the StatusView overlay over an activity's content, either filling the area below a title
 * view or covering one given view. Each show method pairs a placement, attachBelowView or
 * attachAtView, with a ShowAction that fills in loading, message or error content after the
 * overlay is added. When the target view has no width yet, placement is posted to that view as
 * BelowTitleTask or AtViewTask and runs later. The overlay is a single view, so each placement
 * first detaches it from its old parent, and hide removes it again.
 */
package com.talsaro.mall.view.statusView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class ActivityStatusView extends StatusView
{
	/**
	 * Package-visible so the posted tasks can reach the context and activity.
	 */
	Context context;
	Activity activity;
	/**
	 * Must be set before the title-based methods to offset the overlay; if null, the overlay
	 * covers the whole content area.
	 */
	private View titleView;

	public ActivityStatusView(Context context, Activity activity) {
		super(context);
		this.context = context;
		this.activity = activity;
	}

	public void setTitleView(View titleView) {
		this.titleView = titleView;
	}

	public void showErrorOnTitle(View.OnClickListener listener) {
		// Removing first makes an old overlay disappear at once even when the new one is placed
		// only after a post.
		hide();
		attachBelowView(titleView, new TitleErrorAction(this, listener));
	}

	public void showErrorOnView(View view, View.OnClickListener listener) {
		// Unlike the title variant, a previous overlay can stay shown until a posted placement
		// runs.
		attachAtView(view, new ViewErrorAction(this, listener));
	}

	public void showErrorWithButtonOnTitle(String message, String buttonText, View.OnClickListener listener) {
		attachBelowView(titleView, new TitleErrorWithButtonAction(this, message, buttonText, listener));
	}

	public void showErrorWithButtonOnView(View view, String message, String buttonText, View.OnClickListener
			listener) {
		attachAtView(view, new ViewErrorWithButtonAction(this, message, buttonText, listener));
	}

	public void showMessageOnView(View view, String message) {
		attachAtView(view, new ViewMessageAction(this, message));
	}

	/**
	 * Shows the loading view below the title view.
	 */
	public void initView() {
		attachBelowView(titleView, new TitleLoadingAction(this));
	}

	/**
	 * 在view上面显示一个loading View
	 *
	 * @param view view的容器
	 */
	public void showLoadingOnView(View view) {
		attachAtView(view, new ViewLoadingAction(this));
	}

	public void showLoading(View view) {
		showLoadingOnView(view);
	}

	public void showEmpty(View view, String message) {
		showMessageOnView(view, message);
	}

	/**
	 * This empty state is placed below the title view and uses the error-with-button content.
	 */
	public void showEmpty(String message, String buttonText, View.OnClickListener listener) {
		showErrorWithButtonOnTitle(message, buttonText, listener);
	}

	public void showEmptyWithButton(View view, String message, String buttonText, View.OnClickListener listener) {
		showErrorWithButtonOnView(view, message, buttonText, listener);
	}

	public void showEmptyWithRetry(View view, String message, String buttonText, View.OnClickListener listener) {
		showErrorWithButtonOnView(view, message, buttonText, listener);
	}

	public void showError(View view, View.OnClickListener listener) {
		showErrorOnView(view, listener);
	}

	public void showNoNetwork(View.OnClickListener listener) {
		showErrorOnTitle(listener);
	}

	public void showNoNetwork(View view, View.OnClickListener listener) {
		showErrorOnView(view, listener);
	}

	public void showNetworkError(View.OnClickListener listener) {
		showErrorOnTitle(listener);
	}

	public void showContent() {
		hide();
	}

	/**
	 * Stops whichever of refresh or load-more is running.
	 */
	public void stopSwipeLoading(SwipeToLoadLayout swipeToLoadLayout) {
		// When both are running, only refreshing is stopped by this call.
		if (swipeToLoadLayout != null) {
			if (swipeToLoadLayout.isRefreshing()) {
				swipeToLoadLayout.setRefreshing(false);
			} else if (swipeToLoadLayout.isLoadingMore()) {
				swipeToLoadLayout.setLoadingMore(false);
			}
		}
	}

	private void attachBelowView(View belowView, ShowAction action) {
		// Fills the content area; only the top margin depends on the title.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		if (belowView == null) {
			params.topMargin = 0;
			removeFromParent();
			activity.addContentView(this, params);
			action.perform();
		} else if (belowView.getWidth() == 0) {
			belowView.post(new BelowTitleTask(this, params, belowView, action));
		} else {
			// E.g. a 48-pixel-high title gives a top margin of 48, leaving the title uncovered.
			params.topMargin = belowView.getHeight();
			// A view may have only one parent; adding it while still attached would throw.
			removeFromParent();
			activity.addContentView(this, params);
			action.perform();
		}
	}

	private void attachAtView(View view, ShowAction action) {
		// A null view shows nothing.
		if (view != null) {
			if (view.getWidth() == 0) {
				view.post(new AtViewTask(this, view, action));
			} else {
				int[] locationInWindow = new int[2];
				view.getLocationInWindow(locationInWindow);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getWidth(), view
						.getHeight());
				// Left and top come from the view's window position, the top shifted up by the
				// status bar height (window y 300 with a 60-pixel bar gives 240); right and bottom
				// are the screen size minus the view's right and bottom edges.
				params.setMargins(locationInWindow[0], locationInWindow[1] - ClickUtil.getStatusBarHeight(context),
						ClickUtil.getScreenWidth(context) - view.getRight(),
						ClickUtil.getScreenHeight(context) - view.getBottom());
				removeFromParent();
				activity.addContentView(this, params);
				// Content is filled only after the overlay is attached.
				action.perform();
			}
		}
	}

	public void hide() {
		removeFromParent();
	}
}
