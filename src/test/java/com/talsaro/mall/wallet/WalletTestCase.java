/*
 * Helpers that drive wallet screens as a user would, while data is made directly through the
 * server API. Screens are started with show, which holds the server lock while the first frame is
 * drawn. open and next turn a click into the activity it started and record that activity's
 * controller in SCREENS for comeBack. join, use, paid and bindCard post straight to API. paid and
 * payByKuaiQian switch billing on only around the paying call, so every other payment attempt by
 * the app still fails.
 */
package com.talsaro.mall.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.CashierDeskActivity;
import com.talsaro.mall.activity.KuaiQianActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet screens driven click by click from the personal tab, with the data made through the server's API. */
abstract class WalletTestCase extends MallTestCase {
    /**
     * Base path that every data helper puts in front of its endpoint.
     */
    static final String API = "http://203.0.113.10:8200/mall-api/";
    /**
     * Controllers of screens started through next, looked up by comeBack to pause and resume the
     * same instance.
     */
    private static final Map<Activity, ActivityController<?>> SCREENS = new HashMap<>();

    /** Starts the main screen, opens the personal tab "我的" and clicks the entry with this id. */
    static <T extends Activity> T fromPersonalTab(int id) throws Exception {
        MainActivity main = show(MainActivity.class, null).get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idleUntil(() -> main.findViewById(id) != null);
        return open(main, id);
    }

    /** Clicks the view and starts the screen the click asked for. */
    static <T extends Activity> T open(Activity from, int id) throws Exception {
        click(from.findViewById(id));
        return next(from);
    }

    /** Clicks half a second after the last one, so the app does not drop it as a fast repeat (ClickUtil). */
    static void click(View view) throws InterruptedException {
        Thread.sleep(500);
        idleUntil(() -> true);
        view.performClick();
        idleUntil(() -> true);
    }

    /** Starts the screen the last click of this one asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        // Polls with peek so the intent stays queued, then consumes it with get so the next call
        // only sees later starts.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The screen class is resolved from the intent's component name, and the same intent is
        // passed so its extras reach the new screen.
        ActivityController<T> screen = show((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        SCREENS.put(screen.get(), screen);
        return screen.get();
    }

    /**
     * Starts a screen as a phone does: its first frame is drawn before an answer from the network can arrive
     * (the server answers under its own lock, held here meanwhile).
     */
    static <T extends Activity> ActivityController<T> show(Class<T> type, Intent intent) {
        synchronized (server) {
            // setup runs create, start, resume and visible; the 100 ms of main-looper time then
            // runs while the lock is still held, so the first frame comes before any reply.
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen;
        }
    }

    /** Brings the screen back to the front, as when the one above it closes. */
    static void comeBack(Activity screen) {
        // Only screens started through next are in SCREENS; any other screen makes get return null
        // and this line throw.
        SCREENS.get(screen).pause().resume();
    }

    /** The row at this position once the list shows at least count rows. */
    static View row(RecyclerView list, int count, int position) throws InterruptedException {
        // Children are laid-out rows, not adapter items, so position counts from the first row on
        // screen.
        idleUntil(() -> list.getChildCount() >= count);
        return list.getChildAt(position);
    }

    /** Taps the child of a list where a finger would. */
    static void tap(View parent, View child) {
        // Centre of the child in the parent's coordinates, e.g. a row at top 100 with height 60
        // gives y = 130.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart read as a tap, not a drag or a long press.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String text(View root, int id) {
        // The cast needs the id to name a TextView or subclass such as EditText or Button; another
        // view throws ClassCastException and a missing id a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searches the whole window, so views inside fragments are found as well.
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for a toast and returns its text; the next call waits for a new one. */
    static String toast() throws InterruptedException {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Resetting clears the latest toast, so a later call cannot return the same text again.
        ShadowToast.reset();
        return text;
    }

    /** Registers a member under the referrer (a phone number) with the server's SMS code. */
    static void join(String phone, String referrer) throws InterruptedException {
        post(API + "getMobileCode", "mobile", phone);
        // The SMS code is read back through server.lastSmsCode for this phone, and the referrer's
        // phone goes in memberName.
        post(API + "sign", "password", ClickUtil.encryptPassword("abc12345"), "tab", "0", "mobile", phone,
                "mobileCode", server.lastSmsCode(phone), "memberName", referrer);
    }

    /** Logs in as this member (password abc12345), storing the session as a login does. */
    static void use(String phone) throws InterruptedException {
        Recorder login = post(API + "loginCheck", "username", phone, "password", ClickUtil.encryptPassword("abc12345"));
        // The session id from the login answer is stored under the app's session key, so the app's
        // own requests then run as this member.
        ProjectApplication.getInstance().putStoredValue(ProjectApplication.sessionKey, login.result.optString("sessionId"));
    }

    /** Paid by KuaiQian (billing switched on for this call): an order of goods 101 with its receipt confirmed, or a recharge. */
    static void paid(boolean goods) throws InterruptedException {
        String order;
        if (goods) {
            // A goods order needs an address and a cart line first; their ids from the two answers
            // go into the order JSON with transport 1.
            String address = post(API + "account/api/myaddressSave", "trueName", "张三", "mobPhone", "13800000000",
                    "address", "人民路1号", "areaInfo", "北京市").result.optString("addressId");
            String cart = post(API + "cart/addToCart", "goodsId", "101", "spValueIds", "11").result.optString("cartId");
            order = post(API + "cart/submitOrder", "orderString", "{\"addressId\":\"" + address + "\",\"cartIds\":[\"" + cart
                    + "\"],\"transportId\":\"1\"}").result.optString("orderId");
        } else {
            // A recharge order is always for 100, which is where the 100.00 balances in the tests
            // come from.
            order = post(API + "payment/recharge", "amount", "100").result.optString("orderId");
        }
        // Billing is on only for the unifiedorder call and goes off straight after, so later
        // payment attempts by the app fail unless a test turns it on again.
        server.setBillingPaid(true);
        post(API + "payment/unifiedorder", "orderId", order, "paymentCode", "KQ");
        server.setBillingPaid(false);
        if (goods) {
            // Only goods orders have a receipt to confirm, and this happens after payment.
            post(API + "order/confirmOrder", "orderId", order);
        }
    }

    /** With billing switched on for it, pays at the cashier by KuaiQian (the row at this position) and hands the page's result back. */
    static void payByKuaiQian(CashierDeskActivity cashier, int rows, int position) throws Exception {
        server.setBillingPaid(true);
        click(row(cashier.findViewById(R.id.ry_pay_platform), rows, position));
        // Billing stays on until the KuaiQian page has started from the click, then goes off.
        KuaiQianActivity page = next(cashier);
        server.setBillingPaid(false);
        WebView web = page.findViewById(R.id.webView);
        String html = page.getIntent().getStringExtra("strHTML");
        // The regex keeps only the text after url= up to the next double quote, across lines, e.g.
        // ...url=ABC"... gives ABC. That URL goes to the page's WebViewClient as if the web view
        // were loading it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, html.replaceAll("(?s).*url=([^\"]+)\".*", "$1"));
        // The page's result code and data go back to the cashier as its onActivityResult.
        returnResult(cashier, page);
    }

    /** Binds a card of this bank to the signed-in member: type "1" debit, "2" credit. */
    static void bindCard(String bankId, String number, String type) throws InterruptedException {
        // Holder name, ID number, phone, branch, expiry and security code are fixed, so every card
        // a member binds carries the same details.
        post(API + "account/api/bankBind", "bankId", bankId, "bankCode", number, "bankType", type, "realName", "张三",
                "idCard", "110101199001011234", "memberMobile", "13800000000", "depositBank", "北京分行", "validDate", "01/30", "safeCode", "123");
    }

    /** Types the six digits into the shown pay-password dialog. */
    static void enterPayPassword(String digits) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.key_input_grid);
        for (char c : digits.toCharArray()) {
            // The key grid takes digits 1 to 9 at positions 0 to 8 and 0 at position 10: '1' gives
            // 0, '6' gives 5, '0' gives 10.
            int position = c == '0' ? 10 : c - '1';
            // Passing the position as the id too fires the grid's item click listener once per
            // digit.
            keys.performItemClick(keys, position, position);
        }
    }

    /** The view of the dialog fragment shown under this tag. */
    static View dialog(FragmentActivity activity, String tag) throws InterruptedException {
        // Waits until a fragment is added under the tag; the view returned may still be null if
        // the fragment has not created it yet.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Hands the result the finished screen set back to the screen that asked for it. */
    static void returnResult(Activity from, Activity finished) {
        // Consumes the for-result request the screen made, then delivers the finished screen's
        // code and data to it.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
