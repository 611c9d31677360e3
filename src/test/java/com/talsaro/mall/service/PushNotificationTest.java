/*
 * Simulates a push message by broadcasting what the push service delivers. It then checks the
 * custom notification the app builds from the JSON payload, or that the app builds none. Each test
 * sends one broadcast and inspects the notification manager through its Robolectric shadow.
 */
package com.talsaro.mall.service;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talsaro.mall.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PushNotificationTest extends ServiceTestCase {

    /** What the push service broadcasts to the app for a message pushed to it. */
    static void push(String payload) {
        Application app = RuntimeEnvironment.getApplication();
        // The payload travels as UTF-8 bytes together with action 10001; idling the main looper
        // afterwards runs the receiver, so the notification already exists when push returns.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.mall").putExtra("action", 10001).putExtra("payload", payload.getBytes(UTF_8)));
        shadowOf(getMainLooper()).idle();
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushedMessageShowsAsANotification() {
        push("{\"title\":\"订单已发货\",\"msg\":\"您的订单已发货，请注意查收\",\"date\":\"2024-05-20 10:00\"}");
        // The notification is looked up by id 50; its RemoteViews content view is applied into a
        // real view so that the title, text and date can be read as TextViews.
        Notification n = shadowOf(notifications()).getNotification(50);
        View view = n.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("订单已发货", text(view, R.id.notification_title));
        assertEquals("您的订单已发货，请注意查收", text(view, R.id.notification_text));
        assertEquals("2024-05-20 10:00", text(view, R.id.tv_date));
    }

    @Test
    public void aPayloadWithoutItsDateShowsNothing() {
        push("{\"title\":\"订单已发货\",\"msg\":\"您的订单已发货\"}");
        // A payload with only title and msg is not enough: without date, no notification is posted
        // at all.
        assertEquals(0, shadowOf(notifications()).size());
    }
}
