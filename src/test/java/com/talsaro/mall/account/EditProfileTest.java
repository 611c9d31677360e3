/*
 * Exercises the profile screen reached from the personal tab: the avatar from the camera and from
 * the album, sex and age from wheel dialogs, and the nickname through its own screen, checking
 * each value on screen or on the server. Image picking is answered by hand: each started intent
 * gets a file Uri back, and the crop step is answered by cropTo writing bytes where the crop
 * intent asked. pick finds a dialog by its fragment tag and clicks inside it. A second test checks
 * that a nickname over the server's limit keeps the nickname screen open with the server's
 * message.
 */
package com.talsaro.mall.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.AccountManageActivity;
import com.talsaro.mall.activity.EditNickNameActivity;
import com.talsaro.mall.dialog.SelectPhotoDialogFragment;
import com.talsaro.mall.view.wheelview.WheelView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class EditProfileTest extends AccountTestCase {

    /** The crop app writes its square picture where it is told to. */
    static void cropTo(Uri out) throws Exception {
        // A file Uri gives its path directly, while a content Uri is looked up in the resolver's
        // _data column to find the file behind it.
        String path = out.getPath();
        if ("content".equals(out.getScheme())) {
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(out, new String[]{"_data"}, null, null, null)) {
                c.moveToFirst();
                path = c.getString(0);
            }
        }
        // Parent directories are made first because the output folder may not exist yet, and the
        // two bytes differ from the source photo's three so the crop output can be told apart from
        // the original.
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), new byte[]{4, 5});
    }

    @Test
    public void avatarFromCameraAndAlbumNicknameSexAndAge() throws Exception {
        signIn("13900001302", "abc123");
        AccountManageActivity account = open(personalTab(), R.id.tv_account_manager);
        idleUntil(() -> text(account, R.id.tv_name).equals("13900001302"));
        assertEquals("保密", text(account, R.id.tv_sex));

        // Three known bytes, checked later to show the crop step never wrote over the chosen
        // photo.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Both permissions are granted up front so the app starts the camera and album intents
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same flow runs for both rows of the photo dialog, and only the action of the first
        // started intent differs between them.
        for (int choice : new int[]{R.id.tv_take_photo, R.id.tv_photo_album}) {
            click(account.findViewById(R.id.ll_head_portrait));
            pick(account, SelectPhotoDialogFragment.TAG, choice);
            Intent source = shadowOf(account).getNextStartedActivityForResult().intent;
            assertEquals(choice == R.id.tv_take_photo ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, source.getAction());
            // The result carries the photo's file Uri as its data, which the app passes on to the
            // crop intent.
            shadowOf(account).receiveResult(source, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            // cropTo writes to the EXTRA_OUTPUT location the app chose for the crop.
            cropTo(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(photo.toPath()));
            // Returning the crop result is what starts the upload and its success toast.
            shadowOf(account).receiveResult(crop, Activity.RESULT_OK, null);
            idleUntil(() -> "头像上传成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // The toast is reset so the album pass waits for its own success toast, not the one
            // left over from the camera pass.
            ShadowToast.reset();
        }
        assertTrue(post("http://203.0.113.10:8200/shop-api/account/api/index").result.getString("memberAvatar").length() > 0);

        click(account.findViewById(R.id.ll_sex));
        // Wheel index 1 is the value the label later shows as 男.
        pick(account, "WheelViewDialogFragment", 1);
        idleUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(account.findViewById(R.id.ll_age));
        // Index 8 shows as 20岁 at once, and after the screen resumes the same age shows as the
        // bare 20.
        pick(account, "WheelViewDialogFragment", 8);
        assertEquals("20岁", text(account, R.id.tv_age));

        EditNickNameActivity nick = open(account, R.id.ll_name);
        type(nick, R.id.edt_nick_name, "阿花");
        click(nick.findViewById(R.id.btn_submit));
        idleUntil(nick::isFinishing);
        // Resuming the profile screen reloads it, which is why the new nickname shows only after
        // comeBack.
        comeBack(account);
        idleUntil(() -> text(account, R.id.tv_name).equals("阿花"));
        assertEquals("男", text(account, R.id.tv_sex));
        assertEquals("20", text(account, R.id.tv_age));
    }

    @Test
    public void aTooLongNicknameStaysWithTheServersMessage() throws Exception {
        signIn("13900001303", "abc123");
        EditNickNameActivity nick = open(Robolectric.buildActivity(AccountManageActivity.class).setup().get(), R.id.ll_name);
        // Twenty-one characters, one over the limit named in the server's refusal.
        type(nick, R.id.edt_nick_name, "一二三四五六七八九十一二三四五六七八九十一");
        click(nick.findViewById(R.id.btn_submit));
        idleUntil(() -> "昵称不能超过20个字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!nick.isFinishing());
    }

    /** Clicks a view of the dialog shown under the tag: a row of the photo dialog, or an item of the wheel and "完成". */
    private static void pick(AccountManageActivity account, String tag, int choice) {
        // Pending transactions are run so a dialog shown by the click can be found by its tag
        // right away.
        account.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag(tag);
        // For the photo dialog choice is a view id; for the wheel it is an item index, set as the
        // default and then confirmed with the right button.
        if (tag.equals(SelectPhotoDialogFragment.TAG)) {
            click(dialog.getView().findViewById(choice));
        } else {
            ((WheelView) dialog.getView().findViewById(R.id.wheel_view)).setDefault(choice);
            click(dialog.getView().findViewById(R.id.tv_right_btn));
        }
    }
}
