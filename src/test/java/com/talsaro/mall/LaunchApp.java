/*
 * Drives the app under Robolectric from its launcher entry, through the intro pager, to the main
 * screen, then visits each tab and prints the visible texts of every screen. It then starts the
 * launcher activity a second time to show where a repeat start leads. The show helper idles the
 * main looper before it reads texts, so the printed screens include work that has already been
 * posted.
 */
package com.talsaro.mall;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.talsaro.mall.view.CustomTabFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test (Surefire's default includes skip the name): starts the backend replacement and the app the way a
 * launcher would, under Robolectric, walks the intro to the main screen and its four tabs, starts the app a second
 * time, and prints what each screen shows. Run with: mvn -q test-compile exec:java
 */
public class LaunchApp extends MallTestCase {

    @Test
    public void launch() throws Exception {
        // The package manager's launch intent names the entry activity, so the walk follows
        // whatever the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity welcome = show(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get());
        ViewPager pager = welcome.findViewById(R.id.vp_pic);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        // Runs the page change so that the last page's view exists before it is looked up by its
        // position tag.
        shadowOf(getMainLooper()).idle();
        pager.findViewWithTag(last).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        CustomTabFragmentHost tabs = main.findViewById(android.R.id.tabhost);
        for (int i = 0; i < tabs.getmTabs().size(); i++) {
            tabs.setCurrentTab(i);
            // Half a second of real time lets background work post back before show idles the
            // looper.
            Thread.sleep(500);
            show(main);
        }
        System.out.println("Second start:");
        // Uses the same launch intent again; the activity it forwards to shows what a second start
        // opens.
        Activity again = Robolectric.buildActivity(welcome.getClass(), launch).setup().get();
        System.out.println("  " + again.getClass().getSimpleName() + " opens "
                + shadowOf(again).getNextStartedActivity().getComponent().getShortClassName());
    }

    private static Activity show(Activity activity) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        System.out.println(activity.getClass().getSimpleName() + ":");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        return activity;
    }
}
