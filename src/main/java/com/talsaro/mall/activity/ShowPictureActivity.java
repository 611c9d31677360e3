/*
 * Full-screen image viewer that pages through the URLs passed in the "urls" extra, starting at the
 * "position" extra. initViews builds the ImagePagerAdapter, hides the text panel and registers the
 * page and item-click listeners. onClick closes the screen from the back icon, or toggles the
 * title bar, and the text panel as well when showText is true. showText is set to false in the
 * branch where a URL list is present.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.ImagePagerAdapter;
import com.talsaro.mall.main.BaseActivity;

import java.util.List;

public class ShowPictureActivity extends BaseActivity {
    @Bind(R.id.iv_title_left)
    ImageView mIvTitleLeft;
    @Bind(R.id.tv_title_content)
    TextView mTvTitleContent;
    @Bind(R.id.ll_title)
    RelativeLayout mLlTitle;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.ll_text)
    LinearLayout mLlText;
    @Bind(R.id.tv_text_title)
    TextView mTvTextTitle;
    @Bind(R.id.tv_text_content)
    TextView mTvTextContent;

    List<String> imageUrls;//@desc 图片路径
    Boolean showText;//@desc 是否显示步骤
    private ImagePagerAdapter adapter;
    /**
     * Starting page index from the intent, which is 0 when the extra is absent.
     */
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_picture);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        imageUrls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("position", 0);
        if (imageUrls != null) {
            showText = false;
            mLlText.setVisibility(View.GONE);

            adapter = new ImagePagerAdapter(ShowPictureActivity.this);
            // Taps on an image go to ShowPictureToggleClickListener, which is built with this
            // activity.
            adapter.setOnItemClickListener(new ShowPictureToggleClickListener(this));
            adapter.setImages(imageUrls);
            mViewpager.setAdapter(adapter);

            // The page change listener is registered after setCurrentItem, so it never sees this
            // selection. Calling onPageSelected by hand gives the starting page the same handling
            // as later page changes.
            mViewpager.setCurrentItem(position);
            ShowPicturePageListener pageListener = new ShowPicturePageListener(this);
            mViewpager.addOnPageChangeListener(pageListener);
            pageListener.onPageSelected(mViewpager.getCurrentItem());
        } else {
            new RuntimeException("请传入图片url集合或服务步骤对象集合");
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.iv_title_left, R.id.viewpager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.viewpager://@desc 关闭显示或展示标题栏
                // With showText true, the title bar and text panel switch together and follow the
                // title bar's state: if the title bar is visible both are hidden, otherwise both
                // are shown.
                if (showText) {//@desc 显示步骤情况
                    if (mLlTitle.getVisibility() == View.VISIBLE) {
                        mLlTitle.setVisibility(View.GONE);
                        mLlText.setVisibility(View.GONE);
                    } else {
                        mLlTitle.setVisibility(View.VISIBLE);
                        mLlText.setVisibility(View.VISIBLE);
                    }
                } else {//@desc 不显示步骤
                    // Without step text only the title bar toggles, and the text panel stays
                    // hidden as initViews left it.
                    if (mLlTitle.getVisibility() == View.VISIBLE) {
                        mLlTitle.setVisibility(View.GONE);
                    } else {
                        mLlTitle.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

    }
}
