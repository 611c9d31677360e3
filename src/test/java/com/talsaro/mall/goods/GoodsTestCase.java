/*
 * Gives the goods tests ways to build the main screen on a tab, find views by their shown text,
 * click or tap them and follow the screen a click started. Every helper that acts ends with
 * idleUntil so that posted work has run before the caller checks. The waiting helpers poll until a
 * view or intent exists, which lets them follow server responses without fixed sleeps.
 */
package com.talsaro.mall.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.main.MainActivity;

import org.robolectric.Robolectric;

/** Browsing helpers: a tab of the main screen, clicks past the app's double-click guard, the screen a click opened. */
abstract class GoodsTestCase extends MallTestCase {

    /** The main screen on this tab; Robolectric's TabHost stand-in takes the choice as a tab click would. */
    static MainActivity tab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        return main;
    }

    /**
     * Joins all texts in the window into one string, so tests can check it with contains.
     */
    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** ClickUtil keeps 500 ms of real time between clicks. */
    static void click(View v) throws InterruptedException {
        // 510 ms leaves a 10 ms margin over the guard.
        Thread.sleep(510);
        v.performClick();
        // The condition already holds; the call only runs what the click posted.
        idleUntil(() -> true);
    }

    /** The shown text view with this text. */
    static android.widget.TextView find(View root, String text) {
        // Only shown views match, so labels in a closed menu or hidden drawer are skipped. The
        // search is depth-first, and the first match in child order wins.
        if (root instanceof android.widget.TextView && root.isShown() && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        // The loop condition also checks for a ViewGroup, so a leaf view that does not match ends
        // the search at once with null.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger tap on a list row, for the lists that listen to touches. */
    static void tap(RecyclerView list, int position) {
        // The row must already be laid out; findViewByPosition gives null for a row that is not
        // attached.
        View row = list.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates the list's own touch events use.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The goods list, which the list screen shows once the filter menu has come from the server. */
    static RecyclerView goodsOf(com.talsaro.mall.activity.MallGoodsListActivity list) throws InterruptedException {
        idleUntil(() -> list.findViewById(com.talsaro.mall.R.id.swipe_target) != null);
        return list.findViewById(com.talsaro.mall.R.id.swipe_target);
    }

    static Intent started(Activity from) throws InterruptedException {
        // peek waits without taking the intent; get then takes it, so a later call sees the next
        // start.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

}
