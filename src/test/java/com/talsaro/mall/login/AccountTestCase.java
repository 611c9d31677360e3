/*
 * Gives the account tests tap, type and read helpers that work by view id. Each tap waits out the
 * click guard and then runs posted work. next takes the most recent start, checks its class and
 * builds that screen with the same intent, so each step can continue on the real next screen.
 */
package com.talsaro.mall.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the account jobs: taps past the app's double-click guard, typing, following started screens. */
abstract class AccountTestCase extends MallTestCase {

    /** Taps a view once the app's 500 ms double-click guard (ClickUtil) has passed, and runs what it posts. */
    static void tap(Activity a, int id) throws InterruptedException {
        // 510 ms leaves a 10 ms margin over the guard.
        Thread.sleep(510);
        a.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the activity started, which must be of the given class, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This takes the intent, and it must already exist: a start that waits on the server has
        // to be awaited with peek first, or the call fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built with the started intent, so the screen gets the caller's extras.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The main screen with its personal tab ("我的") chosen. */
    static ActivityController<MainActivity> personalTab() throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // The personal fragment's views exist only after the tab switch has run, so the test waits
        // for tv_login.
        idleUntil(() -> main.get().findViewById(R.id.tv_login) != null);
        return main;
    }

    static String toast() {
        // Only the latest toast is kept, so tests read it right after the step that should show
        // it.
        return ShadowToast.getTextOfLatestToast();
    }
}
