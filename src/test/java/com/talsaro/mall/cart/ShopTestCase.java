/*
 * Shared steps for the shopping tests. member makes a member with an address and a cart through
 * server calls. click and tap act like a person's finger. back hands a finished screen's result to
 * the screen that started it. dialog waits for a dialog fragment's view. The tests use these
 * together with the server and waiting helpers of MallTestCase.
 */
package com.talsaro.mall.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.mall.MallTestCase;


/** Shopping helpers: a member with an address and a cart, clicks a person makes, the screens they open. */
abstract class ShopTestCase extends MallTestCase {
    /**
     * Base of every server call the tests make; each path below is appended to it.
     */
    static final String API = "http://203.0.113.10:8200/shop-api/";

    /** Signs a new member in with one address and these cart lines (goodsId, spValueIds, goodsNum, ...). */
    static void member(String phone, String... cart) throws Exception {
        signIn(phone, "abc123");
        post(API + "account/api/myaddressSave", "trueName", "张三", "mobPhone", phone, "address", "建国路1号",
                "provinceId", "110000", "cityId", "110100", "areaId", "110105");
        // The cart values are read in triples, so their count must be a multiple of three.
        for (int i = 0; i < cart.length; i += 3) {
            post(API + "cart/addToCart", "goodsId", cart[i], "spValueIds", cart[i + 1], "goodsNum", cart[i + 2]);
        }
    }

    /**
     * Shared by every test, so the gap between taps holds even across tests.
     */
    private static long lastTap;

    /** A tap after a person's pause (the app drops taps closer than 500 ms of real time, and ButterKnife's until its looper ran). */
    static void click(View v) throws InterruptedException {
        // Pending work on the main looper runs first, so the tapped view is in its current state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A 510 ms gap leaves 10 ms to spare over the 500 ms the app needs. For example, 200 ms
        // after the last tap this sleeps 310 ms.
        Thread.sleep(Math.max(0, lastTap + 510 - System.currentTimeMillis()));
        lastTap = System.currentTimeMillis();
        v.performClick();
    }


    /** What a finished screen returns reaches the screen that started it for a result. */
    static void back(Activity parent, Activity child) {
        // The child's own intent is used to match the request the parent started it with.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static View dialog(FragmentActivity a, String tag) throws Exception {
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Taps the child of a tag layout where a finger would. */
    static void tap(ViewGroup parent, int child) {
        View c = parent.getChildAt(child);
        // Coordinates are relative to the parent. The child must already be laid out, or the touch
        // lands at its zero-sized origin.
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, so the pair reads as a short tap.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String all(Activity a) {
        // Joins every text in the window into one string, so tests can search it with contains.
        return texts(a.getWindow().getDecorView()).toString();
    }
}
