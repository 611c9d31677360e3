/*
 * Grid screen, four columns, showing one album's images for picking evaluation photos. initData
 * seeds selectedPaths with file names already chosen and copies the album's items from the intent
 * into the static selectedItems. The adapter gets those items, the shared PhotoUtil.selectedImages
 * and the selection limit, and PhotoShowItemSelectListener handles item checks. Confirm returns
 * result 200 with selectedPaths and the caller's position; cancel finishes without setting a
 * result.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.photo.adapter.PhotoShowFileAdapter;
import com.talsaro.mall.util.photo.util.ImageItem;
import com.talsaro.mall.util.photo.util.ImageManager;
import com.talsaro.mall.util.photo.util.PhotoUtil;

import java.util.ArrayList;

/*
 	展示相册文件Activity
 */
public class PhotoShowFileEvaluateActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_back)
    TextView mtTvBack;
    @Bind(R.id.rl_title)
    RelativeLayout mRlTitle;
    @Bind(R.id.rv_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.tl_tab)
    RelativeLayout mTlTab;
    @Bind(R.id.tv_title)
    TextView mTvTitle;


    PhotoShowFileAdapter adapter;
    /**
     * Seeded from the intent's fileName extra, so those paths are in the confirmed result unless
     * removed in between.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();    //Path结果集合
    int selectLimit = 0;
    /**
     * Static and kept across instances: when an intent carries no list, the previous screen's
     * items are reused. If none were ever set, it stays null.
     */
    public static ArrayList<ImageItem> selectedItems;
    private ImageManager imageHelper;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_show_file);
        activity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mtTvBack.setOnClickListener(new PhotoShowBackClickListener(this));
    }

    @Override
    protected void initData() {
        selectLimit = getIntent().getIntExtra("selectImageSize", 0);
        imageHelper = ImageManager.getInstance();
        imageHelper.init(getApplicationContext());
        String folderName = getIntent().getStringExtra("folderName");
        ArrayList<String> fileNames = getIntent().getStringArrayListExtra("fileName");
        if (fileNames != null && fileNames.size() > 0) {
            selectedPaths.addAll(fileNames);
        }
        ArrayList<ImageItem> imageItems = getIntent().getParcelableArrayListExtra("list");
        // The extra is read twice; the first read only decides whether selectedItems is replaced.
        if (imageItems != null) {
            selectedItems = getIntent().getParcelableArrayListExtra("list");    //所有的图片数据
        }
        mTvTitle.setText(folderName);
        adapter = new PhotoShowFileAdapter(activity, selectedItems, PhotoUtil.selectedImages);
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecycler.setAdapter(adapter);
        adapter.setSelectMode(1);
        // The adapter receives the limit before it is raised below, so it sees only the intent's
        // value. For example, limit 3 with 2 preselected paths gives the adapter 3 while
        // selectLimit becomes 5.
        adapter.setSelectedCount(selectLimit);
        if (selectedPaths.size() > 0) {
            selectLimit = selectLimit + selectedPaths.size();
        }
        adapter.setOnItemCheckListener(new PhotoShowItemSelectListener(this));
        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onClick(View view) {
        if (view.equals(mTvConfirm)) {
            Intent intent = new Intent();
            // Result code 200 and the "position" and "fileName" keys match what
            // PhotoFileEvaluateActivity.onActivityResult reads.
            intent.setClass(PhotoShowFileEvaluateActivity.this, PhotoFileEvaluateActivity.class);
            intent.putExtra("position", getIntent().getIntExtra("position",0));
            intent.putExtra("fileName", selectedPaths);
            setResult(200, intent);
            finish();
        } else if (view.equals(mTvCancel)) {
            finish();
        }
    }
}
