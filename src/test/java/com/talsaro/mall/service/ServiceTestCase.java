/*
 * Shared setup and interaction helpers for the service tests, built on MallTestCase. Test data is
 * made through the mall API, e.g. a signed-in member with an order from memberWithOrder. Screens
 * are started with Robolectric and then awaited with idleUntil until the view a test needs
 * appears. Input goes through click, which also runs the work the click posted, or through tap for
 * views that react to touch. text and page turn what a screen shows into strings, so one
 * assertEquals checks it.
 */
package com.talsaro.mall.service;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;


import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Messages, news, settings, web pages, calls, push and pictures: screens reached click by click, data made through the API. */
abstract class ServiceTestCase extends MallTestCase {
    static final String API = "http://203.0.113.10:8200/mall-api/";

    /** Signs a new member in and places one order of goods 101, paid through the billing service when asked. */
    static String memberWithOrder(String phone, boolean paid) throws InterruptedException {
        signIn(phone, "abc12345");
        // optString gives an empty string when the answer lacks the id, so a failed step shows up
        // as an empty id in the next request rather than as an exception.
        String address = post(API + "account/api/myaddressSave", "trueName", "张三", "mobPhone", phone, "areaInfo", "北京市 东城区",
                "address", "长安街1号").result.optString("addressId");
        String cart = post(API + "cart/addToCart", "goodsId", "101", "spValueIds", "11", "goodsNum", "1").result.optString("cartId");
        String id = post(API + "cart/submitOrder", "orderString", "{\"addressId\":\"" + address + "\",\"cartIds\":[\"" + cart + "\"]}")
                .result.optString("orderId");
        // Billing is switched on only around the payment request, so paying this order does not
        // leave later payments paid as well.
        if (paid) {
            server.setBillingPaid(true);
            post(API + "payment/unifiedorder", "orderId", id, "paymentCode", "KQ");
            server.setBillingPaid(false);
        }
        return id;
    }

    /** The detail screen of these goods, loaded, as a tap on them in a list opens it. */
    static GoodsDetailActivity goods(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods_id", id);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // Waits until the store name is filled in, which is taken as the sign that the goods data
        // has loaded.
        idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.tv_store_name).isEmpty());
        return detail;
    }

    /** Starts the main screen on the tab with this index (0 home, 3 personal) once the view with this id shows. */
    static MainActivity tab(int index, int id) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        idleUntil(() -> main.findViewById(id) != null);
        return main;
    }

    /** Clicks past the app's double-click guard and lets the click's posted work run. */
    static void click(View view) {
        // Advancing the clock a second before every click keeps two quick clicks in a test from
        // being taken as a double click; idling afterwards runs what the click posted to the main
        // thread.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }


    /** The row at this position once the list shows at least count rows. */
    static View row(RecyclerView list, int count, int position) throws InterruptedException {
        // position must be below count; e.g. row(list, 2, 1) waits for two rows and returns the
        // second.
        idleUntil(() -> list.getChildCount() >= count);
        return list.getChildAt(position);
    }

    /** Taps the child of a list where a finger would. */
    static void tap(View parent, View child) {
        // The child's coordinates are relative to the parent, so the centre of a child 100 wide at
        // left 0 is x 50 in the parent's touch space.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP come 50 ms apart at the same point, making a short tap; unlike click, this
        // neither advances the clock nor idles the looper.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The title and the address a web page screen shows. */
    static String page(Activity web) {
        // The title and the last loaded URL are joined by one space, so a single comparison checks
        // both what the screen shows and what it loaded.
        return text(web.findViewById(R.id.title), R.id.title_text) + " " + shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view with id is not a TextView, and
        // NullPointerException if root has no such view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
