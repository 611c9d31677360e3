/*
 * Helpers for account tests that act as a member would. personalTab opens the main screen on its
 * personal tab, and click performs a click and runs the main looper. open and openWhenAnswered
 * start the activity that a click requested, so the next step can act on it. Screens are built
 * with Robolectric, and comeBack replays pause and resume for a screen that another screen
 * covered.
 */
package com.talsaro.mall.account;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountSafetyActivity;
import com.talsaro.mall.main.MainActivity;
import com.talsaro.mall.util.ClickUtil;

import androidx.test.platform.app.InstrumentationRegistry;



import org.robolectric.Robolectric;

/** Walks the account screens the way a member does: from the personal tab, click by click. */
abstract class AccountTestCase extends MallTestCase {

    /** Starts the main screen and opens the personal tab "我的" (Robolectric's TabHost keeps the tabs off the TabWidget). */
    static MainActivity personalTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        // The tab's content appears only after the looper runs, so the wait is for a row inside
        // it.
        idleUntil(() -> main.findViewById(R.id.rl_safe_manage) != null);
        return main;
    }

    /** Clicks like a finger: the click, then the frame after it. */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Signs a new member in and opens "账户安全" from the personal tab. */
    static AccountSafetyActivity safety(String phone) throws InterruptedException {
        signIn(phone, "abc123");
        AccountSafetyActivity safety = open(personalTab(), R.id.rl_safe_manage);
        // The bound phone appearing on screen confirms that the account answer has reached the
        // screen.
        idleUntil(() -> text(safety, R.id.tv_bind_phone).equals(phone));
        return safety;
    }

    /** Taps the keys of a PaymentKeyLayout, x for delete (key tags: 0-8 for 1-9, 10 for 0, 11 for delete). */
    static void keys(View keyBoard, String digits) {
        for (char c : digits.toCharArray()) {
            // Tags follow keypad order: '1' to '9' map through c - '1' to 0 to 8 (so '5' is 4),
            // '0' maps to 10 and 'x' to 11.
            click(keyBoard.findViewWithTag(c == 'x' ? 11 : c == '0' ? 10 : c - '1'));
        }
    }

    /** Clicks the view and starts the screen that the click asked for. */
    static <T extends Activity> T open(Activity from, int id) {
        click(from.findViewById(id));
        // Takes the started intent without waiting, so it suits clicks that start a screen
        // directly; openWhenAnswered waits for one.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Clicks the view and starts the screen that the server's answer leads to. */
    static <T extends Activity> T openWhenAnswered(Activity from, int id) throws InterruptedException {
        click(from.findViewById(id));
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an assertion error, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** The member comes back to a screen that another one covered. */
    static void comeBack(Activity activity) {
        // Pausing first makes the resume that follows a real transition, so onResume runs again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
