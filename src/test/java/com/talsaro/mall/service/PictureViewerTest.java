/*
 * Checks the full-screen picture viewer from two entry points: the goods banner and the photos
 * under a review. The first test pages through the pictures, toggles the title bar and closes the
 * viewer. The second creates a review through the API and uploads two photos for it. It then finds
 * them on the goods detail's review tab and opens the second, checking that the viewer starts on
 * it.
 */
package com.talsaro.mall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talsaro.mall.R;
import com.talsaro.mall.activity.GoodsDetailActivity;
import com.talsaro.mall.activity.ShowPictureActivity;
import com.talsaro.mall.util.http.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class PictureViewerTest extends ServiceTestCase {

    @Test
    public void goodsPicturesOpenInTheViewerWhichPagesAndTogglesItsTitle() throws Exception {
        GoodsDetailActivity detail = goods("101");
        View banner = detail.findViewById(R.id.cycle_view_pager);
        // The banner is tapped through its parent with touch events, so the parent's touch
        // handling sees the tap.
        tap((View) banner.getParent(), banner);
        ShowPictureActivity viewer = next(detail);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The viewer opens at the position passed in the intent; the -1 default would fail this
        // check if the extra were missing.
        assertEquals(viewer.getIntent().getIntExtra("position", -1), pager.getCurrentItem());
        pager.setCurrentItem(2);
        // The title counts from one: page index 2 of 3 pictures reads 3/3.
        assertEquals("3/3", text(viewer.getWindow().getDecorView(), R.id.tv_title_content));
        View title = viewer.findViewById(R.id.ll_title);
        // A click on a picture hides the title bar, and a second click shows it again.
        click(((ViewGroup) pager.getChildAt(0)).findViewById(R.id.tiv_content));
        assertEquals(View.GONE, title.getVisibility());
        click(((ViewGroup) pager.getChildAt(0)).findViewById(R.id.tiv_content));
        assertEquals(View.VISIBLE, title.getVisibility());
        click(viewer.findViewById(R.id.iv_title_left));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void reviewPhotosOpenInTheViewer() throws Exception {
        String order = memberWithOrder("13900001431", true);
        // The order is confirmed before submitGeval, and the new review's gevalId is read from the
        // first entry of gevalList in the answer.
        post(API + "order/confirmOrder", "orderId", order);
        String review = post(API + "evaluate/submitGeval", "gevalParameter", "{\"gevalOrderid\":\"" + order
                + "\",\"gevalGoodsList\":[{\"gevalGoodsid\":\"101\",\"scores\":\"5\",\"gevalContent\":\"很好吃\"}]}")
                .result.getJSONArray("gevalList").getJSONObject(0).getString("gevalId");
        com.lzy.a.f.b photos = new com.lzy.a.f.b("gevalId", review);
        // Two temporary files of three bytes each are attached under imageFile; createTempFile
        // takes the name as its suffix, so the files end in a.png and b.png.
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = File.createTempFile("review", name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            photos.a("imageFile", file);
        }
        // The upload goes through HttpHelper with a Recorder bound to a blank activity, and the
        // test waits until the recorder holds a code, that is, until the answer has arrived.
        Recorder upload = new Recorder(Robolectric.buildActivity(Activity.class).setup().get());
        HttpHelper.request(API + "evaluate/saveEvaluateImage", "test", photos, upload);
        idleUntil(() -> upload.code != null);

        GoodsDetailActivity detail = goods("101");
        // The third child of ll_tab switches the detail screen to its reviews.
        click(((ViewGroup) detail.findViewById(R.id.ll_tab)).getChildAt(2));
        ListView reviews = detail.findViewById(R.id.lv_evaluate);
        idleUntil(() -> reviews.getCount() == 2);
        // The review sits at list position 1; selecting it and waiting until it is the first
        // visible row makes it child 0, which the following reads use.
        reviews.setSelection(1);
        idleUntil(() -> reviews.getFirstVisiblePosition() == 1);
        assertEquals("很好吃", text(reviews.getChildAt(0), R.id.tv_evaluate));
        ViewGroup images = reviews.getChildAt(0).findViewById(R.id.flow_image);
        assertEquals(2, images.getChildCount());
        // Opening the second photo must start the viewer on page index 1 of 2, shown as 2/2.
        click(images.getChildAt(1));
        ShowPictureActivity viewer = next(detail);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.tv_title_content));
    }
}
