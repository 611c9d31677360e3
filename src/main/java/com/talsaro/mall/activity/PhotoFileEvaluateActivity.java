/*
 * Album picker screen. initData loads image buckets from the ImageManager singleton, publishes
 * them in the static imageBuckets and shows one row per bucket in a vertical RecyclerView. Row
 * clicks go to PhotoFileItemClickListener. When a child screen returns request 100 with result
 * 200, the chosen file names and position are passed on to this screen's caller with the same
 * result code.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.photo.adapter.ImageFileAdapter;
import com.talsaro.mall.util.photo.util.ImageBucket;
import com.talsaro.mall.util.photo.util.ImageItem;
import com.talsaro.mall.util.photo.util.ImageManager;

import java.util.ArrayList;
import java.util.List;

/*
 	查看相册文件
 */
public class PhotoFileEvaluateActivity extends BaseActivity {

    @Bind(R.id.rv_recycler)
    RecyclerView mRecycler;
    private ImageFileAdapter adapter;
    /**
     * Static, so other classes read the buckets from the latest initData call; each call replaces
     * the list.
     */
    public static List<ImageBucket> imageBuckets;
    private ArrayList<ImageItem> selectedImages;
    private ImageManager imageHelper;
    int selectLimit;
    ArrayList<String> fileNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_file);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        setupTitleBar("相册选择");
    }

    @Override
    protected void initData() {
        selectLimit = getIntent().getIntExtra("selectImageSize", 0);
        imageHelper = ImageManager.getInstance();
        imageHelper.init(getApplicationContext());
        imageBuckets = imageHelper.getImageBuckets(false);
        selectedImages = new ArrayList<ImageItem>();
        // Flattens every bucket's images into one list, e.g. buckets of 3 and 5 images give 8
        // entries.
        for(int i = 0;i <imageBuckets.size();i++){
            selectedImages.addAll(imageBuckets.get(i).imageList);
        }
        adapter = new ImageFileAdapter(this, imageBuckets);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoFileItemClickListener(this));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the 100/200 pair is handled; any other child result is ignored.
        if (requestCode == 100 && resultCode == 200) {
            fileNames = data.getStringArrayListExtra("fileName");
            // The class set here only labels the intent; setResult delivers it to whichever
            // activity started this one.
            Intent intent = new Intent(this,OrderEvaluationActivity.class);
            int position = data.getIntExtra("position",0);
            intent.putExtra("position",position);
            intent.putExtra("fileName",data.getStringArrayListExtra("fileName"));
            setResult(200,intent);
            // A "back" type keeps this screen open with the result already set. Any other type,
            // including a missing one, finishes and returns it.
            if (!"back".equals(data.getStringExtra("type"))) {
                finish();
            }
        }
    }
}
