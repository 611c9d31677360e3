/*
 * Shared setup and navigation for the order tests. member signs in and saves an address that order
 * then uses; order builds a two-line order of goods 101 through the cart and can pay it. The
 * screen helpers start the main screen, open order lists and details, and wait for their rows.
 * click waits out the double-click guard, open builds whichever activity a click started, and row
 * forces a layout so view holders exist. member must run before order in each test, as the address
 * is shared static state.
 */
package com.talsaro.mall.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.OrderDetailActivity;
import com.talsaro.mall.main.MainActivity;

import org.robolectric.Robolectric;

/** A member with orders placed the way the app places them (cart, submit, cashier), and helpers to walk the order screens. */
abstract class OrderTestCase extends MallTestCase {
    static final String API = "http://203.0.113.10:8200/mall-api/";
    /**
     * Set by member and read by order, so member must come first; each new member replaces it.
     */
    static String address;

    /** Signs a new member in with a default address. */
    static void member(String phone) throws InterruptedException {
        signIn(phone, "abc12345");
        address = post(API + "account/api/myaddressSave", "trueName", "张三", "mobPhone", phone, "areaInfo", "北京市 东城区", "address", "长安街1号").result.optString("addressId");
    }

    /** Puts both specs of goods 101 into the cart and submits them as one order; pays it when asked. */
    static String order(boolean paid) throws InterruptedException {
        // Two cart lines of goods 101 with different spec values, quantities 1 and 2, become the
        // two goods lines every order shows.
        String a = post(API + "cart/addToCart", "goodsId", "101", "spValueIds", "11", "goodsNum", "1").result.optString("cartId");
        String b = post(API + "cart/addToCart", "goodsId", "101", "spValueIds", "12", "goodsNum", "2").result.optString("cartId");
        String id = post(API + "cart/submitOrder", "orderString",
                "{\"addressId\":\"" + address + "\",\"cartIds\":[\"" + a + "\",\"" + b + "\"]}").result.optString("orderId");
        // A paid order is paid right after submission, so it lands in the waiting-for-receipt
        // list.
        if (paid) pay(id);
        return id;
    }

    /** Pays the order at the cashier's KuaiQian method, with the billing stand-in switched to paid for this call. */
    static void pay(String id) throws InterruptedException {
        // The paid flag is reset right after the call, so it affects only this payment.
        server.setBillingPaid(true);
        post(API + "payment/unifiedorder", "orderId", id, "paymentCode", "KQ");
        server.setBillingPaid(false);
    }

    /** Starts the main screen and opens the personal tab "我的". */
    static MainActivity personalTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idleUntil(() -> main.findViewById(R.id.tv_wait_pay) != null);
        return main;
    }

    /** Opens the order list behind an entry of the personal tab and waits for its rows. */
    static RecyclerView orders(int entry, int rows) throws InterruptedException {
        MainActivity main = personalTab();
        // Every order list screen keeps its rows in swipe_target.
        RecyclerView orders = ((Activity) open(main, main.findViewById(entry))).findViewById(R.id.swipe_target);
        idleUntil(() -> orders.getAdapter().getItemCount() == rows);
        return orders;
    }

    /** Taps a goods line of an order row, which opens the order's detail. */
    static OrderDetailActivity detail(RecyclerView orders, int row, int line) throws InterruptedException {
        // line picks the goods line within the row's inner list.
        return open((Activity) orders.getContext(), row(row(orders, row).findViewById(R.id.order_item_recycler_view), line));
    }

    /** Clicks the view (past the app's double-click guard) and starts the screen the click asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, View view) throws InterruptedException {
        click(view);
        // Robolectric only records the started intent; the next one recorded on from is taken, and
        // its component class is built with that same intent and run through setup.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits out ClickUtil's 500 ms double-click guard (real time), then clicks. */
    static void click(View view) throws InterruptedException {
        // A fixed 500 ms before every click lets successive clicks in a test pass the guard.
        Thread.sleep(500);
        view.performClick();
    }

    /** The row of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // Pending main-looper work, such as adapter updates, runs first so the row reflects the
        // latest data.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An exact 1080 by 10000 layout binds many rows; findViewHolderForAdapterPosition returns
        // null for a row not laid out, which would fail here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
