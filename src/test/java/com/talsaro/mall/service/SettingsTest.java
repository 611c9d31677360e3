/*
 * Checks the settings screen reached from the personal tab and the feedback screen it opens. The
 * first test covers the version shown, clearing the cache behind a confirmation dialog, and the
 * rating and about web pages. The second covers feedback, which is refused when blank and accepted
 * otherwise.
 */
package com.talsaro.mall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.FeedbackActivity;
import com.talsaro.mall.activity.SettingActivity;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class SettingsTest extends ServiceTestCase {

    @Test
    public void settingsShowTheVersionClearTheCacheAndOpenRateAndAbout() throws Exception {
        MainActivity main = tab(3, R.id.tv_setting);
        // Writing 2048 bytes into the cache directory makes sure the size shown is not 0K before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }
        click(main.findViewById(R.id.tv_setting));
        SettingActivity setting = next(main);
        assertEquals("V1.0.0", text(setting.getWindow().getDecorView(), R.id.tv_version_number));
        assertNotEquals("0K", text(setting.getWindow().getDecorView(), R.id.tv_cache));
        click(setting.findViewById(R.id.rl_account_cache));
        // The clear-cache confirmation is found by AlertDialogFragment.TAG in the activity's own
        // support fragment manager.
        DialogFragment dialog = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        click(dialog.getView().findViewById(R.id.tv_confirm));
        assertEquals("0K", text(setting.getWindow().getDecorView(), R.id.tv_cache));

        click(setting.findViewById(R.id.rl_account_grade));
        // Each row opens a web page screen, and page checks its title and address in one
        // assertion.
        assertEquals("评分 http://a.app.qq.com/o/simple.jsp?pkgname=com.talsaro.mall", page(next(setting)));
        click(setting.findViewById(R.id.rl_about_as));
        assertEquals("关于我们 http://admin.mall.example/website/class/aboutUs", page(next(setting)));
    }

    @Test
    public void feedbackIsSentAndBlankFeedbackIsRefused() throws Exception {
        MainActivity main = tab(3, R.id.tv_setting);
        click(main.findViewById(R.id.tv_setting));
        SettingActivity setting = next(main);
        click(setting.findViewById(R.id.rl_account_feedback));
        FeedbackActivity feedback = next(setting);
        TextView submit = feedback.findViewById(R.id.tv_submit);
        // Submit starts disabled while the feedback field is empty.
        assertFalse(submit.isEnabled());
        ((TextView) feedback.findViewById(R.id.edt_feedback)).setText("   ");
        // The counter is checked after three spaces, so blank characters change it even though
        // submitting them is refused.
        assertEquals("197", text(feedback.getWindow().getDecorView(), R.id.tv_feed));
        click(submit);
        // The refusal toast can come from posted work, so the test waits for any toast before
        // reading it.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.edt_feedback)).setText("希望多上新品");
        click(submit);
        // A successful send finishes the screen; waiting on isFinishing covers the request, after
        // which the thanks toast is the latest one.
        idleUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
