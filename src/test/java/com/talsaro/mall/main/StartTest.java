/*
 * Covers start-up and updates. A launch goes through the welcome intro pager to the main screen,
 * and its tabs show their fragments. A later start skips the intro, and a stored session restores
 * the member before welcome moves on after a delay. When the server offers a newer version, the
 * update dialog downloads the APK and hands it to the installer. A test interceptor holds the
 * download halfway so that a cancel lands while it runs.
 */
package com.talsaro.mall.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.talsaro.mall.MallTestCase;
import com.talsaro.mall.R;
import com.talsaro.mall.activity.WelcomeActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public class StartTest extends MallTestCase {

    static MainActivity enterMainFromLauncher() throws Exception {
        // The package's launch intent, so welcome starts as it would from the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp_pic);
        // Moves to the last intro page; idling lets the pager build that page before the lookup.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The pages are tagged with their position, so count minus one finds the last.
        View lastPage = pager.findViewWithTag(pager.getAdapter().getCount() - 1);
        // Clicking the last page leaves the intro for main.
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
        // Tabs 1 to 3; each switch must run on the looper before its fragment counts as visible.
        for (int i = 1; i < 4; i++) {
            main.tabHost.setCurrentTab(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(main.tabHost.getmTabs().get(i).getFragment().isVisible());
        }
        // The next start skips the intro.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no stored session, main starts during setup, with no wait.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionRestoresTheMemberAndJumpsToMainASecondLater() throws Exception {
        // The stored session makes welcome fetch the member before it moves on.
        signIn("13900000001", "secret1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> ProjectApplication.getInstance().getUserInfo() != null);
        assertEquals("13900000001", ProjectApplication.getInstance().getUserInfo().getMemberName());
        // Moves the looper's clock one second so the delayed jump runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionAfterTheIntroRestoresTheMemberAndOpensMainOnce() throws Exception {
        // Passing the intro first means this start both skips the intro and restores the session.
        enterMainFromLauncher();
        signIn("13900000002", "secret2");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> ProjectApplication.getInstance().getUserInfo() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Two seconds cover the delay twice, yet only one start to main is queued.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /** A main screen whose server offers version 99, with the update dialog shown. */
    static MainActivity updateOffered() throws Exception {
        // A version above the app's own, so main shows the update dialog.
        server.setLatestVersion("99.0.0", "http://203.0.113.10:8200/shop-api/download/mall-99.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG) != null);
        return main;
    }

    static void tapDownload(MainActivity main) {
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG)).getView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aNewerVersionDownloadedInOnePieceGoesToTheInstaller() throws Exception {
        MainActivity main = updateOffered();
        tapDownload(main);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // A full download starts an intent with the APK type and closes the progress dialog.
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void cancellingTheDownloadStopsItAndOpensNoInstaller() throws Exception {
        MainActivity main = updateOffered();
        // The APK's second half comes only after "取消下载" is tapped.
        CountDownLatch cancelled = new CountDownLatch(1);
        // Reads the real APK and serves it as a stream whose first half flows at once; after that
        // the read blocks until the latch opens, so the call is still running when cancel is
        // tapped.
        main.httpClient = main.httpClient.newBuilder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            byte[] apk = response.body().bytes();
            // The halves are length/2 and the rest: 1001 bytes split as 500 and 501.
            Buffer first = new Buffer().write(apk, 0, apk.length / 2), rest = new Buffer().write(apk, apk.length / 2, apk.length - apk.length / 2);
            Source body = new Source() {
                @Override
                public long read(Buffer sink, long count) throws java.io.IOException {
                    if (first.size() > 0) return first.read(sink, count);
                    try {
                        cancelled.await();
                    } catch (InterruptedException e) {
                        // An interrupt ends the read as an I/O error, so the call fails instead of
                        // hanging.
                        throw new java.io.InterruptedIOException();
                    }
                    return rest.read(sink, count);
                }

                @Override
                public Timeout timeout() {
                    // No deadline, so the blocked read waits only on the latch.
                    return Timeout.NONE;
                }

                @Override
                public void close() {
                }
            };
            // Same content type and full length as the real body, so progress is judged against
            // the whole file.
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), apk.length, Okio.buffer(body))).build();
        }).build();
        tapDownload(main);
        idleUntil(() -> main.progressDialog != null && main.progressDialog.isShowing());
        main.progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The cancel reaches the call while it is still blocked.
        assertTrue(main.downloadCall.isCanceled());
        // Releases the blocked read, so the cancelled call can end.
        cancelled.countDown();
        // The test waits until no call runs, so the checks for a closed dialog and no installer
        // come after the download has ended.
        idleUntil(() -> main.httpClient.dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.progressDialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
