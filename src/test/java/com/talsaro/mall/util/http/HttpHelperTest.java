/*
 * Checks how HttpHelper.request hands a server answer to its callback. Code 0 passes the result
 * object, and any other code passes a message with no result. An HTTP 401 logs out and opens login
 * without calling back. A request cancelled by its tag after its answer was read delivers nothing.
 * Each test records the callback in a Recorder bound to an activity and waits with idleUntil until
 * something observable happens.
 */
package com.talsaro.mall.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.activity.LoginActivity;
import com.talsaro.mall.main.ProjectApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HttpHelperTest extends MallTestCase {

    @Test
    public void successHandsTheResultObjectToOnSuccess() throws Exception {
        Recorder callback = new Recorder(Robolectric.buildActivity(Activity.class).setup().get());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsClassList", "test", null, callback);
        idleUntil(() -> callback.code != null);
        assertEquals("0", callback.code);
        // More than one entry in goodsClassList shows that onSuccess received the parsed answer
        // and not an empty object.
        assertTrue(callback.result.getJSONArray("goodsClassList").length() > 1);
    }

    @Test
    public void aCodeOtherThanZeroGoesToOnFailure() throws Exception {
        Recorder callback = new Recorder(Robolectric.buildActivity(Activity.class).setup().get());
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("username", "13800000000");
        params.a("password", "wrong");
        HttpHelper.request("http://203.0.113.10:8200/mall-api/loginCheck", "test", params, callback);
        idleUntil(() -> callback.code != null);
        // A wrong password yields a non-zero code; the message is filled in and the result stays
        // null.
        assertFalse("0".equals(callback.code));
        assertFalse(callback.message.isEmpty());
        assertNull(callback.result);
    }

    @Test
    public void anHttp401LogsOutAndOpensLogin() throws Exception {
        // A stored session value the server does not accept makes the userinfo request answer with
        // 401.
        ProjectApplication.getInstance().putStoredValue(ProjectApplication.sessionKey, "stale-session");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder callback = new Recorder(activity);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/userinfo", "test", null, callback);
        // Waits for the login screen to be started rather than for the callback, which is never
        // called on 401.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ProjectApplication.getInstance().isLoggedIn());
        // code stays null, so neither success nor failure reached the callback.
        assertNull(callback.code);
    }

    @Test
    public void aRequestCancelledAfterItsAnswerCameDeliversNothing() throws Exception {
        Recorder callback = new Recorder(Robolectric.buildActivity(Activity.class).setup().get());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsClassList", "closed", null, callback);
        // The answer is read and posted to the main thread, which has not run it yet.
        okhttp3.Dispatcher dispatcher = com.lzy.a.a_2.a().getOkHttpClient().dispatcher();
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) Thread.sleep(10);
        // The loop above polls every 10 ms, with no limit, until the client's dispatcher has no
        // running or queued calls. Cancelling the tag only then, and idling afterwards, shows that
        // the already posted delivery is dropped.
        HttpHelper.cancel("closed");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(callback.code);
    }
}
