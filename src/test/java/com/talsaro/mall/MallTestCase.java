/*
 * Base class for Robolectric tests of the app. One MallServer per test class listens on the port
 * named by http.proxyPort, which the default ProxySelector applies to the app's hosts. Before each
 * test the click debouncers are reset, and after it pending requests are cancelled, so nothing
 * carries over into the next test. Helpers post requests, sign members in, start activities and
 * read screens, and every wait goes through idleUntil, which alternates idling the looper with
 * short real-time sleeps.
 */
package com.talsaro.mall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.app.Activity;

import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MallServer;

/**
 * Starts the backend replacement on the port of the JVM's proxy setting, so the app's fixed addresses
 * reach it and nothing else, and drives the main looper until the app's callbacks have run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestCase {

    /**
     * Shared by every test in a class; it is started in startServer and stopped in stopServer.
     */
    protected static MallServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("http.proxyPort") == null) {
            // Started by hand (the README's start command): pick a free port and point the proxy setting at it.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
            }
        }
        int port = Integer.getInteger("http.proxyPort");
        // Asserts that both hosts the app calls select a proxy on loopback at this port, so a
        // missing proxy setting fails here rather than in a later request.
        for (String host : new String[]{"http://203.0.113.10:8200/", "http://203.0.113.1:8200/"}) {
            InetSocketAddress proxy = (InetSocketAddress) ProxySelector.getDefault().select(URI.create(host)).get(0).address();
            assertEquals("127.0.0.1:" + port, proxy.getHostString() + ":" + proxy.getPort());
        }
        server = new MallServer(port).start();
    }

    /**
     * ButterKnife drops a click until a frame has passed, ClickUtil.isFastDoubleClick one within 500 ms of the last:
     * a frame lost with an earlier test, or its last click, must not drop this test's first click.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // These are static fields, so one write covers every listener.
        enabled.set(null, true);
        java.lang.reflect.Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /**
     * Requests still running when a test ends would answer into the next test, whose application and looper
     * are new: they are cancelled, and what they posted runs now.
     */
    @After
    public void finishRequests() throws InterruptedException {
        // Cancelled calls may still be running, so the wait lasts until the dispatcher counts
        // none; the final idle then runs their posted callbacks against this test's looper.
        okhttp3.Dispatcher dispatcher = com.lzy.a.a_2.a().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        idleUntil(() -> dispatcher.runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Records what the app's JsonCallback hands on. */
    public static class Recorder extends JsonCallback {
        /**
         * A non-null code marks that an answer arrived; success leaves message unset, and failure
         * leaves result null.
         */
        public JSONObject result;
        public String code;
        public String message;

        public Recorder(Activity activity) {
            super(activity);
        }

        @Override
        public void onSuccess(JSONObject result, String code, String message) {
            this.result = result;
            this.code = code;
        }

        @Override
        public void onFailure(String code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /** Posts through the app's HttpHelper and waits for the answer. */
    protected static Recorder post(String url, String... keyValues) throws InterruptedException {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // keyValues is read in pairs, so an odd count throws at the missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.a(keyValues[i], keyValues[i + 1]);
        }
        // A freshly set-up plain Activity serves only as the callback's host.
        Recorder recorder = new Recorder(Robolectric.buildActivity(Activity.class).setup().get());
        HttpHelper.request(url, "test", params, recorder);
        // Either callback sets code, so this waits for success and failure alike.
        idleUntil(() -> recorder.code != null);
        return recorder;
    }

    /** Registers a member with an SMS code from the server and stores its session, as a login does. */
    protected static void signIn(String phone, String password) throws InterruptedException {
        // The code must be requested first: the server records it, and lastSmsCode hands it to the
        // sign request.
        post("http://203.0.113.10:8200/shop-api/getMobileCode", "mobile", phone);
        post("http://203.0.113.10:8200/shop-api/sign", "password", ClickUtil.encryptPassword(password), "tab", "0",
                "mobile", phone, "mobileCode", server.lastSmsCode(phone));
        Recorder login = post("http://203.0.113.10:8200/mall-api/loginCheck", "username", phone,
                "password", ClickUtil.encryptPassword(password));
        assertEquals("0", login.code);
        // This line is reached only after code "0", when onSuccess has set result, so optString
        // reads the sessionId from the login answer.
        ProjectApplication.getInstance().putStoredValue(ProjectApplication.sessionKey, login.result.optString("sessionId"));
    }

    /** Starts (set up) the screen this activity asked for last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        // peek leaves the intent queued, so the following get still finds it.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The visible texts under a view, in screen order. */
    protected static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Only shown TextViews with text are counted, buttons and edit fields included as
        // subclasses; children are visited depth first in child order.
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Runs the main looper until the condition holds (30 s at most, real time: a first screen also loads its classes). */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time because the awaited answers come from other threads; the 10
        // ms sleep lets them make progress between idles.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        do {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.nanoTime() < deadline);
        throw new AssertionError("timed out waiting for the app");
    }
}
