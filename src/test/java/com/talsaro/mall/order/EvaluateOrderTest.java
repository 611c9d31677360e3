/*
 * Drives the order evaluation screen end to end: a helper places, pays and confirms an order, then
 * opens it from the waiting-for-evaluation list. The tests set stars, tags, text and photos on
 * each goods row and then submit. Photos arrive two ways, both faked outside the app: album
 * pictures are inserted into the media store and walked through the folder and picture screens,
 * and camera shots are written to the file the app named before an OK result is delivered. Reviews
 * are checked by reading goods 101's comments and tag counts back from the server, so each test
 * uses its own member.
 */
package com.talsaro.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.OrderEvaluationActivity;
import com.talsaro.mall.activity.PhotoFileEvaluateActivity;
import com.talsaro.mall.activity.PhotoListShowEvaluateActivity;
import com.talsaro.mall.activity.PhotoShowFileEvaluateActivity;
import com.talsaro.mall.dialog.SelectPhotoDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class EvaluateOrderTest extends OrderTestCase {
    /**
     * The three permissions the camera button is expected to request; tests compare their count
     * with the recorded request and answer all three through onRequestPermissionsResult.
     */
    static final String[] CAMERA = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** A received order of a new member, opened for evaluation from the personal tab's "待评价". */
    static OrderEvaluationActivity evaluate(String phone) throws Exception {
        member(phone);
        // Confirms receipt of the freshly paid order so the waiting-for-evaluation list has
        // exactly the one row waited for below.
        post(API + "order/confirmOrder", "orderId", order(true));
        // Reports external storage as mounted for the camera and album steps that follow.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric's media provider cannot scan the file:// camera output that Android converts for pre-R targets.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 30;
        RecyclerView orders = orders(R.id.tv_wait_evaluate, 1);
        // On this list the row's logistics view carries the evaluate label, so the same view id
        // opens the evaluation screen.
        assertEquals("给它评价", text(row(orders, 0), R.id.order_item_tv_check_logistics));
        OrderEvaluationActivity eval = open((Activity) orders.getContext(), row(orders, 0).findViewById(R.id.order_item_tv_check_logistics));
        // The goods load asynchronously; order() always puts two goods lines in an order, hence
        // two rows.
        idleUntil(() -> goods(eval).getAdapter().getItemCount() == 2);
        return eval;
    }

    static RecyclerView goods(OrderEvaluationActivity eval) {
        return eval.findViewById(R.id.order_evaluation_recycler_view);
    }

    static int photos(OrderEvaluationActivity eval, int row) {
        // Counts the items of the row's photo grid; tests compare it with the number of pictures
        // added so far.
        return ((RecyclerView) row(goods(eval), row).findViewById(R.id.grid_recycler)).getAdapter().getItemCount();
    }

    /** Taps the row's photo slot and the dialog's button. */
    static void photoSlot(OrderEvaluationActivity eval, int row, int button) throws Exception {
        // The slot opens SelectPhotoDialogFragment asynchronously, so its tag is polled before the
        // button inside its dialog is clicked.
        click(row(goods(eval), row).findViewById(R.id.order_sale_linear_photo_printing));
        idleUntil(() -> eval.getSupportFragmentManager().findFragmentByTag(SelectPhotoDialogFragment.TAG) != null);
        click(((DialogFragment) eval.getSupportFragmentManager().findFragmentByTag(SelectPhotoDialogFragment.TAG)).getDialog().findViewById(button));
    }

    /** The camera writes a picture to the file the app named, and answers OK. */
    static void takePicture(OrderEvaluationActivity eval, int row, int count) throws Exception {
        // The camera is started for a result; its intent must carry ACTION_IMAGE_CAPTURE and, in
        // EXTRA_OUTPUT, the file Uri the app chose.
        Intent camera = shadowOf(eval).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The result data is null, as from a camera that wrote to EXTRA_OUTPUT, so the app must
        // find the picture through the file it named; count is the row's expected total after this
        // shot.
        shadowOf(eval).receiveResult(camera, Activity.RESULT_OK, null);
        idleUntil(() -> photos(eval, row) == count);
    }

    static void picture(String path) throws Exception {
        // The parent folders may not exist yet in the test file system, so they are created before
        // ImageIO writes a blank 40 by 30 PNG.
        new File(path).getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(path));
    }

    /** Score, text and image count of each comment on goods 101, newest first. */
    static String comments() {
        StringBuilder s = new StringBuilder();
        try {
            // Each call asks the server afresh, so tests poll it until the submitted reviews
            // appear.
            JSONArray list = post(API + "mall/goodsDetilComment", "goodsId", "101").result.optJSONArray("evaluateList");
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.optJSONObject(i);
                // Each entry becomes "score text imageCount, ", e.g. a 4-star review "第1件很好" with
                // two images reads "4 第1件很好 2, ".
                s.append(c.optString("scores")).append(' ').append(c.optString("gevalContent")).append(' ').append(c.optJSONArray("commentImages").length()).append(", ");
            }
        } catch (InterruptedException e) {
            // Wrapped as an unchecked error so callers, including the polling lambdas in the
            // tests, need not declare InterruptedException.
            throw new AssertionError(e);
        }
        return s.toString();
    }

    @After
    public void removeStrayFolders() {
        // ImageUtil.saveBitmap makes an unused folder "mx_<time>.jpg" in the working directory (on a phone "/", where it fails).
        for (File f : new File(".").listFiles((dir, name) -> name.startsWith("mx_") && name.endsWith(".jpg"))) f.delete();
    }

    /** Three pictures in the phone's media store, as the camera app leaves them. */
    static void albumPictures() throws Exception {
        // The album keeps the folders it read for the process; this test's application has its own pictures.
        java.lang.reflect.Field albumCache = com.talsaro.mall.util.photo.util.ImageManager.class.getDeclaredField("instance");
        // Clearing the static instance makes the next album screen build a new ImageManager that
        // reads this test's media store.
        albumCache.setAccessible(true);
        albumCache.set(null, null);
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            v.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            // The insert returns the new row's Uri; the provider assigns its file path in the
            // _data column, where picture then writes a real PNG so each entry has a file behind
            // it.
            try (Cursor c = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v), new String[]{"_data"}, null, null, null)) {
                c.moveToFirst();
                picture(c.getString(0));
            }
        }
    }

    /** Picks the album's first `count` pictures for the row. */
    static void pickFromAlbum(OrderEvaluationActivity eval, int row, int count) throws Exception {
        photoSlot(eval, row, R.id.tv_photo_album);
        Intent pick = shadowOf(eval).getNextStartedActivityForResult().intent;
        // Robolectric does not run the started activity, so the folder screen is built by hand
        // from the intent the evaluation screen sent.
        PhotoFileEvaluateActivity folders = Robolectric.buildActivity(PhotoFileEvaluateActivity.class, pick).setup().get();
        // Opening the first folder row shows its pictures; the rl_button of each of the first
        // count rows is then clicked to select it.
        PhotoShowFileEvaluateActivity album = open(folders, row(folders.findViewById(R.id.rv_recycler), 0));
        for (int i = 0; i < count; i++) click(row(album.findViewById(R.id.rv_recycler), i).findViewById(R.id.rl_button));
        click(album.findViewById(R.id.tv_confirm));
        // Results travel back in the order the screens would return: the picture screen's answer
        // goes to the folder screen, whose own result is then delivered to the evaluation screen
        // with the original pick intent.
        shadowOf(folders).receiveResult(shadowOf(folders).getNextStartedActivityForResult().intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        shadowOf(eval).receiveResult(pick, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        idleUntil(() -> photos(eval, row) == count);
    }

    @Test
    public void starsTagsTextAndPhotosFromAlbumAndCameraAreSubmitted() throws Exception {
        // Album pictures must exist before the evaluation screen opens.
        albumPictures();
        OrderEvaluationActivity eval = evaluate("13900001401");
        for (int i = 0; i < 2; i++) {
            View row = row(goods(eval), i);
            // Star child 3 gives row 0 a score of 4 and child 4 gives row 1 a score of 5, as the
            // comment check below expects: the score is the star index plus one.
            click(((ViewGroup) row.findViewById(R.id.order_evaluation_start)).getChildAt(3 + i));
            // Row 0 takes the first tag and row 1 the second, which the final tag counts read as
            // "1 1 0".
            click(((ViewGroup) row.findViewById(R.id.order_evaluation_flow_layout)).getChildAt(i));
            ((TextView) row.findViewById(R.id.order_sale_et_problem_details)).setText("第" + (i + 1) + "件很好");
        }

        // Three album pictures on row 0, of which the preview below deletes one, leaving 2.
        pickFromAlbum(eval, 0, 3);

        // Tapping the first grid item opens the preview, numbered "(1/3)" for the first of three.
        PhotoListShowEvaluateActivity preview = open(eval, row(row(goods(eval), 0).findViewById(R.id.grid_recycler), 0));
        assertEquals("(1/3)", ((TextView) preview.findViewById(R.id.tv_photo_number_show)).getText().toString());
        click(preview.findViewById(R.id.iv_delete));
        idleUntil(() -> photos(eval, 0) == 2);

        // Taking a photo first requests all three CAMERA permissions; calling the result callback
        // directly with all granted lets the camera start.
        photoSlot(eval, 1, R.id.tv_take_photo);
        assertEquals(CAMERA.length, shadowOf(eval).getLastRequestedPermission().requestedPermissions.length);
        eval.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        takePicture(eval, 1, 1);

        click(eval.findViewById(R.id.order_evaluation_bt_commit));
        idleUntil(eval::isFinishing);
        // Newest first: row 1's review (score 5, one camera photo) precedes row 0's (score 4, the
        // two remaining album photos).
        idleUntil(() -> comments().startsWith("5 第2件很好 1, 4 第1件很好 2, "));
        JSONArray tags = post(API + "mall/goodsDetilComment", "goodsId", "101").result.optJSONArray("goodsTagList");
        // Counts of the first three tags: the two tags picked once each, and the third untouched.
        assertEquals("1 1 0", tags.optJSONObject(0).optString("tagCount") + " " + tags.optJSONObject(1).optString("tagCount") + " " + tags.optJSONObject(2).optString("tagCount"));
    }

    @Test
    public void aPhotoFromTheAlbumAloneIsUploadedWithTheReview() throws Exception {
        albumPictures();
        OrderEvaluationActivity eval = evaluate("13900001403");
        // Child 4 gives both rows five stars, with no text.
        for (int i = 0; i < 2; i++) click(((ViewGroup) row(goods(eval), i).findViewById(R.id.order_evaluation_start)).getChildAt(4));
        pickFromAlbum(eval, 0, 1);
        click(eval.findViewById(R.id.order_evaluation_bt_commit));
        idleUntil(eval::isFinishing);
        // Newest first: row 1 with no photo, then row 0 with its single album picture; the double
        // space is the empty text.
        idleUntil(() -> comments().startsWith("5  0, 5  1, "));
    }

    @Test
    public void starsAreRequiredTheCameraNeedsPermissionFourPhotosAtMostAndAnOrderIsEvaluatedOnce() throws Exception {
        OrderEvaluationActivity eval = evaluate("13900001402");
        // Committing with no stars set is refused with a toast.
        click(eval.findViewById(R.id.order_evaluation_bt_commit));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());

        photoSlot(eval, 0, R.id.tv_take_photo);
        // With all three permissions denied the camera is not started and a toast explains it.
        eval.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("无法启动系统照相机!", ShadowToast.getTextOfLatestToast());
        // The permissions are granted at the application level for the four shots that follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // Four camera shots fill row 0, each raising its photo count by one.
        for (int n = 1; n <= 4; n++) {
            photoSlot(eval, 0, R.id.tv_take_photo);
            takePicture(eval, 0, n);
        }
        // A fifth tap on the full slot only toasts; the dialog never appears, checked by waiting
        // for its tag to be absent.
        click(row(goods(eval), 0).findViewById(R.id.order_sale_linear_photo_printing));
        assertEquals("最多只能选择4张", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> eval.getSupportFragmentManager().findFragmentByTag(SelectPhotoDialogFragment.TAG) == null);

        for (int i = 0; i < 2; i++) click(((ViewGroup) row(goods(eval), i).findViewById(R.id.order_evaluation_start)).getChildAt(4));
        String id = eval.getIntent().getStringExtra("orderId");
        // Evaluating the same order directly on the server makes the screen's own commit the
        // second one, which the server rejects.
        post(API + "evaluate/submitGeval", "gevalParameter", "{\"gevalOrderid\":\"" + id + "\",\"gevalGoodsList\":[{\"gevalGoodsid\":\"101\",\"scores\":\"3\"}]}");
        click(eval.findViewById(R.id.order_evaluation_bt_commit));
        idleUntil(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected commit keeps the screen open.
        assertFalse(eval.isFinishing());
    }
}
