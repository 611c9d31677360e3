/*
 * Full-screen pager for previewing and deleting photos. initViews reads the title, start position,
 * path list and order position from the intent, and initData builds one zoomable page per
 * decodable path. Deleting removes the current path and page, then broadcasts deletePhotoAction
 * with the removed index and orderPosition. Removing the last photo closes the screen. Nothing in
 * this class assigns currentIndex: it starts at 0 and is left to PhotoListPageChangeListener,
 * which receives this activity.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.photo.util.PhotoUtil;
import com.talsaro.mall.util.photo.zoom.PhotoView;
import com.talsaro.mall.util.photo.zoom.ViewPagerFixed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PhotoList 照片的展示
 */

public class PhotoListShowEvaluateActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    List<String> imagePaths;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.viewPager)
    ViewPagerFixed mViewPager;
    @Bind(R.id.tv_photo_number_show)
    TextView mTvPhotoNumberShow;
    @Bind(R.id.tl_tab)
    RelativeLayout mTlTab;
    @Bind(R.id.tv_finish)
    TextView mTvFinish;

    private String title;

    /**
     * position is the page to open on; orderPosition is only echoed back in the delete broadcast.
     */
    private int position, orderPosition;

    private ImagePagerAdapter pagerAdapter;    //数据适配器

    /**
     * Created lazily by addPage; it stays null when imagePaths is empty, which leaves the adapter
     * with a count of 0.
     */
    private ArrayList<View> pageViews = null;   //每个选项卡对应的内容

    private ViewPager.OnPageChangeListener pageChangeListener = new PhotoListPageChangeListener(this); //页面变化监听

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_list_show);
        activity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        position = getIntent().getIntExtra("position", 0);
        imagePaths = getIntent().getStringArrayListExtra("imagePath");
        orderPosition = getIntent().getIntExtra("orderPosition", 0);
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    @Override
    protected void initData() {
        // Registered before setCurrentItem, so the move to the starting page can reach the
        // listener.
        mViewPager.addOnPageChangeListener(pageChangeListener);    //页面改变

        //加载显示页面
        for (int i = 0; i < imagePaths.size(); i++) {
            // A path that decodes to null, or throws, gets no page, so pageViews may hold fewer
            // entries than imagePaths.
            addPage(imagePaths.get(i));
        }

        pagerAdapter = new ImagePagerAdapter(pageViews);
        mViewPager.setAdapter(pagerAdapter);
        // ViewPager clamps an out-of-range position to the nearest valid page.
        mViewPager.setCurrentItem(position);
        mViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.divide_10_dp));
        mTvFinish.setOnClickListener(this);  //完成按钮点击监听
        mIvDelete.setOnClickListener(this);
    }


    int currentIndex = 0;

    @Override
    protected void initEvents() {
        if (imagePaths.size() > 0) {
            // The counter is 1-based: position 2 with 5 images shows "(3/5)". An empty list leaves
            // the label as laid out.
            mTvPhotoNumberShow.setText("(" + (position + 1) + "/" + imagePaths.size() + ")");
        }

    }

    @Override
    public void onClick(View view) {
        if (view.equals(mTvFinish)) {
            finish();
        }
        if (view.equals(mIvDelete)) {
            // With one page left, only the path list is emptied and the page stays in pageViews.
            // The screen then finishes below because imagePaths is empty.
            if (pageViews.size() == 1) {
                imagePaths.clear();
            } else {
                // Removes the path and the page at the same index and detaches all pager children.
                // The shortened list goes to the adapter so getCount drops by one, and
                // POSITION_NONE from getItemPosition makes the pager rebuild every page on
                // notifyDataSetChanged.
                imagePaths.remove(currentIndex);
                mViewPager.removeAllViews();
                pageViews.remove(currentIndex);
                pagerAdapter.setViews(pageViews);
            }
            pagerAdapter.notifyDataSetChanged();
            Intent intent = new Intent(ActionKeys.deletePhotoAction);
            intent.putExtra("position", currentIndex);
            intent.putExtra("orderPosition", orderPosition);
            Log.e("删除照片", "删除position===" + currentIndex);
            // Shows the removed index, which now names the photo that slid into its place; e.g.
            // deleting index 1 of 4 shows "(2/3)".
            mTvPhotoNumberShow.setText("(" + (currentIndex + 1) + "/" + imagePaths.size() + ")");
            // The broadcast is sent before finish, so receivers also learn of the final removal.
            sendBroadcast(intent);
            if (imagePaths.size() == 0) {
                finish();
            }
        }
    }


    /**
     * Wraps one decoded bitmap in a PhotoView on a black background. It joins pageViews only when
     * decoding returns a bitmap.
     */
    private void addPage(String imagePath) {


        if (pageViews == null) {
            pageViews = new ArrayList<View>();
        }
        PhotoView photoViewItem = new PhotoView(this);
        photoViewItem.setBackgroundColor(0xff000000);    //背景色（黑色）

        Bitmap bm = null;
        try {
            bm = PhotoUtil.decodeBitmap(imagePath);
            if (bm != null) {
                photoViewItem.setImageBitmap(bm);
                pageViews.add(photoViewItem);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Pages fill the pager in both directions.
        photoViewItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Back closes the screen without setting a result. Returning true consumes every key, not only
     * back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    /**
     * Serves prebuilt views. count is cached from the list in the constructor and in setViews, so
     * list changes made without setViews do not change getCount.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<View> views;
        private int count;

        public ImagePagerAdapter(ArrayList<View> views) {
            this.views = views;
            count = views == null ? 0 : views.size();
        }

        public void setViews(ArrayList<View> views) {
            this.views = views;
            count = views == null ? 0 : views.size();
        }

        /**
         * 返回页面的数量
         */
        @Override
        public int getCount() {
            return count;
        }


        /**
         * 重写该方法，解决删除结果不更新问题，重写后重载刷新界面
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;//返回设置标志，对页面刷新
        }

        /**
         * 删除指定位置的页面
         *
         * @param container 当前页面
         * @param position  页面的位置
         * @param object    页面对象
         */

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The modulo maps the pager position into the list, e.g. position 5 with 4 views uses
            // view 1.
            container.removeView(views.get(position % count));
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        /**
         * 返回指定位置的页面对象
         *
         * @param container 当前页面
         * @param position  页面的位置
         * @return 页面的对象
         */

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view at index 0 of the container and returns that same view as the page
            // key, which isViewFromObject matches by identity.
            container.addView(views.get(position % count), 0);
            return views.get(position % count);
        }

        /**
         * api 要求重写父类方法
         *
         * @param view   当前页面
         * @param object 对象
         * @return 是否与对象匹配
         */

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
