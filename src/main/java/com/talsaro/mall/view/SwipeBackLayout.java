/*
 * Lets the user close an activity by dragging its screen to the right from the left edge.
 * attachToActivity moves the decor's first child inside this layout and puts this layout into the
 * decor, so scrolling contentView slides the whole screen. onInterceptTouchEvent takes over
 * horizontal rightward moves near the left edge, unless they land on a ViewPager that is past its
 * first page. onTouchEvent then scrolls the content by the finger's movement. On release it either
 * animates the content off screen and finishes the activity, or springs it back. computeScroll
 * steps the Scroller animation, and dispatchDraw paints a shadow left of the content and finishes
 * the activity once the content is almost fully off screen.
 */
package com.talsaro.mall.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.talsaro.mall.R;

import java.util.LinkedList;
import java.util.List;

public class SwipeBackLayout extends FrameLayout {
	private static final String TAG = SwipeBackLayout.class.getSimpleName();

	private View contentView;
	private Activity activity;
	private Scroller scroller;
	private Drawable shadow;

	/**
	 * lastX is the previous raw X used for per-move deltas; downX and downY are the raw
	 * coordinates of the last down event.
	 */
	private int touchSlop, lastX, downX, downY;
	private int width;
	/**
	 * One eighth of the width, recomputed in onLayout; events whose raw X is beyond it are not
	 * treated as edge swipes.
	 */
	private int edgeThreshold;
	/**
	 * Set on each intercept call and compared at release to detect a quick fling.
	 */
	private long lastTouchTime;
	/**
	 * Set when a close starts, so computeScroll finishes the activity when the Scroller completes.
	 */
	private boolean exitPending;
	private boolean dragging = false;

	// 封装所有的ViewPager
	private List<ViewPager> viewPagers = new LinkedList<ViewPager>();

	public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new Scroller(context);
		if (Build.VERSION.SDK_INT >= 21) {
			shadow = getResources().getDrawable(R.mipmap.shadow_left, null);
		} else {
			shadow = ContextCompat.getDrawable(context, R.mipmap.shadow_left);
		}
	}

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The decor child is removed before it is added here, because a view with a parent cannot be
	 * added again. It also gets the theme's windowBackground, so the screen beneath does not show
	 * through while sliding.
	 */
	public void attachToActivity(Activity activity) {
		this.activity = activity;
		// 获取主题中的window背景
		TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
		int background = a.getResourceId(0, 0);
		a.recycle();

		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
		// ! 设置一个背景，不然布局中的内容会透过背景看到下面的activity
		decorChild.setBackgroundResource(background);
		decor.removeView(decorChild);
		addView(decorChild);
		// Because decorChild's parent is now this layout, contentView becomes this layout itself,
		// and scrolling it moves everything inside.
		setContentView(decorChild);
		decor.addView(this);
	}

	private void setContentView(View decorChild) {
		contentView = (View) decorChild.getParent();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		lastTouchTime = System.currentTimeMillis();
		boolean result;
		ViewPager viewPager = findTouchedViewPager(viewPagers, ev);
		// The edge test uses the current raw X on every event; with width 1080 the threshold is
		// 135, so a touch at x 200 goes straight to the default handling.
		if ((viewPager != null && viewPager.getCurrentItem() != 0) || /* 排除了ViewPager中间的页面 */
				ev.getRawX() > edgeThreshold /* 排除了非边缘触点 */
				) {
			dragging = false;
			result = super.onInterceptTouchEvent(ev);
		} else {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downX = lastX = (int) ev.getRawX();
					downY = (int) ev.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					int upX = (int) ev.getRawX() - downX;
					int upY = Math.abs((int) ev.getRawY() - downY);
					// Intercepts only when the finger has moved right by more than the touch slop
					// while vertical drift stays under it; leftward or diagonal motion stays with
					// the children.
					if (upX > touchSlop && upY < touchSlop) {
						// 拦截所有move事件，然子view全部不能获得移动事件
						return true;
					}
					break;
			}
			result = super.onInterceptTouchEvent(ev);
		}
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Returning false for a down event beyond the edge means this layout receives no
				// further events of that gesture.
				if (event.getRawX() > edgeThreshold) {
					return false;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				int x = (int) event.getRawX();
				// dx is positive when the finger moves left; the negative dx of a rightward move
				// makes scrollBy shift the content right.
				int dx = lastX - x;

				int upX = (int) event.getRawX() - downX;
				int upY = Math.abs((int) event.getRawY() - downY);
				if (upX > touchSlop && upY < touchSlop) {
					dragging = true;
				}
				if ((x - downX) >= 0 && dragging) {
					// When scrollX is 0 or more (content at rest or further left) and the finger
					// moves left, nothing is scrolled, so the content never moves left of its
					// resting position.
					if (contentView.getScrollX() >= 0 && lastX > x) {
						//不让内容向左移动
						contentView.scrollBy(0, 0);
					} else {
						contentView.scrollBy(dx, 0);
					}
				}

				lastX = x;
				break;

			case MotionEvent.ACTION_UP:
				dragging = false;
				long time = System.currentTimeMillis();
				// With width 1080, a scrollX of -360 or less closes the activity.
				if (contentView.getScrollX() <= -width / 3) {
					//如果滑动距离大于width的1/3则退出
					exitPending = true;
					startClose();
				} else if (contentView.getScrollX() <= -edgeThreshold && time - lastTouchTime < 150) {
					//快速滑过边缘距离时也直接退出
					exitPending = true;
					startClose();
				} else {
					animateBack();
					exitPending = false;
				}
				break;
		}
		// Consumes every event that gets this far, so the gesture stays with this layout.
		return true;
	}

	/**
	 * Depth-first walk that records each ViewPager but does not look inside it.
	 */
	private void collectViewPagers(List<ViewPager> viewPagers, ViewGroup parent) {
		for (int i = 0, n = parent.getChildCount(); i < n; i++) {
			View child = parent.getChildAt(i);
			if (child instanceof ViewPager) {
				viewPagers.add((ViewPager) child);
			} else if (child instanceof ViewGroup) {
				collectViewPagers(viewPagers, (ViewGroup) child);
			}
		}
	}

	/**
	 * Returns the first pager in list order whose window position plus hit-rect size contains the
	 * event's local X and Y, or null if none matches or the list is empty.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private ViewPager findTouchedViewPager(List<ViewPager> viewPagers, MotionEvent event) {
		if (viewPagers == null || viewPagers.size() == 0) {
			return null;
		}
		Rect rect = new Rect();
		for (ViewPager viewPager : viewPagers) {
			viewPager.getHitRect(rect);

			int[] location = new int[2];
			viewPager.getLocationInWindow(location);
			int left = location[0];
			int top = location[1];

			if (event.getY() >= top && event.getY() <= top + rect.height()
					&& event.getX() >= left && event.getX() <= left + rect.width()) {
				return viewPager;
			}
		}
		return null;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Recomputed only when the layout changes, so width 1080 gives an edge threshold of 135.
		if (changed) {
			width = getWidth();
			edgeThreshold = width / 8;
			collectViewPagers(viewPagers, this);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		if (null != shadow && null != contentView) {
			// A strip of the shadow's intrinsic width is drawn just left of the content's left
			// edge, over the content's full height.
			int left = contentView.getLeft() - shadow.getIntrinsicWidth();
			int right = left + shadow.getIntrinsicWidth();
			int top = contentView.getTop();
			int bottom = contentView.getBottom();

			shadow.setBounds(left, top, right, bottom);
			shadow.draw(canvas);
			// With width 1080 and a 30-pixel shadow, scrollX of -1050 or less clears the shadow,
			// so this branch finishes the activity only once.
			if (contentView.getScrollX() <= -width + shadow.getIntrinsicWidth()) {
				shadow = null;
				activity.finish();
			}
		}
	}

	private void startClose() {
		// offset is the distance still to travel: with width 1080 and scrollX -400, offset is 680,
		// and the content scrolls by -679 over 300 ms, ending one pixel short of fully off screen.
		int offset = width + contentView.getScrollX();
		scroller.startScroll(contentView.getScrollX(), 0, -offset + 1, 0, 300);
		//必须有此行invalidate才能起作用，因为scroller是被Interpolator(差值器：提供单位时间内所移动的距离)控制的
		postInvalidate();
	}

	private void animateBack() {
		int scrollX = contentView.getScrollX();
		// The duration in milliseconds equals the pixel distance, so a scrollX of -200 returns
		// over 200 ms.
		scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
		postInvalidate();
	}

	@Override
	//computeScroll方法在绘制子View的时候才会回调(此例中也就是ViewGroup的 dispatchDraw（）方法中),
	//在其方法内不断提交界面更新绘制，实现滑动退出效果
	public void computeScroll() {
		// Scroller's computeScrollOffset still returns true on the step that completes the
		// animation, so the isFinished check below sees the final frame.
		if (scroller.computeScrollOffset()) {
			//scrollTo(x,y)是立即滚动的，瞬移
			contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
			//这里必须调用postInvalidate()才能继续滚动
			postInvalidate();

			if (scroller.isFinished() && exitPending) {
				activity.finish();
			}
		}
	}
}
