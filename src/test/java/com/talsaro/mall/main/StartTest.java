package com.talsaro.mall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.WelcomeActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends MallTestCase {

    static MainActivity enterMainFromLauncher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp_pic);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View lastPage = pager.findViewWithTag(pager.getAdapter().getCount() - 1);
        lastPage.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void launcherLeadsThroughTheIntroToTheLoadedHomeTab() throws Exception {
        MainActivity main = enterMainFromLauncher();
        // Home: the banner and the seed's hot news come from the server.
        android.support.v7.widget.RecyclerView home = main.findViewById(R.id.swipe_target);
        idleUntil(() -> home.getAdapter().getItemCount() > 1);
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("首页", "分类", "购物车", "我的")));
        for (int i = 1; i < 4; i++) {
            main.tabHost.setCurrentTab(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(main.tabHost.getmTabs().get(i).getFragment().isVisible());
        }
        // The next start skips the intro.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionRestoresTheMemberAndJumpsToMainASecondLater() throws Exception {
        signIn("13900000001", "secret1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> ProjectApplication.getInstance().getUserInfo() != null);
        assertEquals("13900000001", ProjectApplication.getInstance().getUserInfo().getMemberName());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() throws Exception {
        server.setLatestVersion("99.0.0", "http://203.0.113.10:8200/shop-api/download/mall-99.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG) != null);
    }
}
