/*
 * Shows an order's goods for rating, lets the user attach album or camera photos to each goods
 * item, and submits the evaluation. initData reads orderId and empties the shared
 * PhotoUtil.selectedImages list, and initEvents creates the adapter and starts the detail request.
 * Tapping an item records selectedPosition and opens SelectPhotoDialogFragment. Its onTakePhoto
 * and onPickAlbum callbacks start the camera (request 101) or PhotoFileEvaluateActivity (request
 * 100), and onActivityResult adds the returned paths to the item at selectedPosition. A broadcast
 * receiver removes photos, and submitEvaluation copies the selected tags into the adapter's
 * EvaluateCommit, checks the scores and sends the commit as JSON.
 */
package com.talsaro.mall.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talsaro.mall.R;
import com.talsaro.mall.adapter.OrderEvaluationAdapter;
import com.talsaro.mall.constant.ActionKeys;
import com.talsaro.mall.constant.CacheConfig;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.dialog.SelectPhotoDialogFragment;
import com.talsaro.mall.entity.EvaluateCommit;
import com.talsaro.mall.entity.EvaluateSuccessData;
import com.talsaro.mall.entity.MyOrderDetail;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ImageUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.util.photo.util.PhotoUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderEvaluationActivity extends BaseActivity implements OrderEvaluationAdapter.OnItemClickListener, SelectPhotoDialogFragment.PhotoSelectListener{
    private static final String TAG = "OrderEvaluationActivity";
    @Bind(R.id.order_evaluation_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.order_evaluation_bt_commit)
    Button btCommit;
    @Bind(R.id.order_evaluation_bottom)
    LinearLayout orderEvaluationBottom;

    private String orderId;
    OrderEvaluationAdapter adapter;
    /**
     * Package-private and not assigned anywhere in this class. While it is null, submitEvaluation
     * skips the score and content checks entirely.
     */
    MyOrderDetail orderDetail;
    List<EvaluateSuccessData> evaluateSuccessList;

    /**
     * Stays -1 until onItemClick runs. startPhotoSelectActivity and onActivityResult index the
     * goods list with it, so they depend on an item having been tapped first.
     */
    private int selectedPosition = -1;

    //照相保存的原图路径
    private File photoFile;
    //本页面是否已清理过照相目录
    private boolean cameraDirCleaned;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives broadcasts while
     * this activity exists.
     */
    private PhotoRemovedReceiver photoRemovedReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding happen before super.onCreate, so the @Bind fields are already
        // set if the superclass setup touches them.
        setContentView(R.layout.activity_order_evaluation);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        registerPhotoReceiver();
    }

    private void registerPhotoReceiver() {
        photoRemovedReceiver = new PhotoRemovedReceiver();
        // Only the delete-photo action is received. Its extras say which photo of which goods item
        // to drop.
        IntentFilter filter = new IntentFilter(ActionKeys.deletePhotoAction);
        registerReceiver(photoRemovedReceiver, filter);
    }

    @Override
    protected void initViews() {
        setupTitleBarWithListener("待评价", new OrderEvaluationExitClickListener(this));
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderEvaluationActivity.this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // selectedImages is static shared state, so clearing it here keeps images picked on an
        // earlier screen from carrying into this one.
        if (PhotoUtil.selectedImages.size() > 0) {
            PhotoUtil.selectedImages.clear();
        }
    }

    @Override
    protected void initEvents() {
        adapter = new OrderEvaluationAdapter(this);
        adapter.setOnItemClickListener(this);
        // The load is started before the adapter is attached. The adapter only gets its data once
        // OrderEvaluationDetailCallback runs.
        loadEvaluateData();
        mRecyclerView.setAdapter(adapter);
    }

    private void loadEvaluateData() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("orderId", orderId);
        // The loading state is shown before the request starts. It is the callback's job to
        // replace it.
        statusView.showLoading();
        // The request carries the same TAG that onDestroy passes to HttpHelper.cancel.
        HttpHelper.request("http://203.0.113.10:8200/mall-api/evaluate/orderGeval", TAG, params, new OrderEvaluationDetailCallback(this, this));
    }

    /**
     * 提交评价
     */
    private void submitEvaluation() {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The same EvaluateCommit instance is modified below through adapter.getEvaluateCommit(),
        // so the tag changes end up in this object.
        EvaluateCommit commit = adapter.getEvaluateCommit();
        //取出订单中标签列表
        List<MyOrderDetail.OrderGoodsListBean> orderGoodsListBeanList = adapter.getOrderDetail().getOrderGoodsList();
        if (orderGoodsListBeanList != null && orderGoodsListBeanList.size() > 0) {
            // Index i walks the goods list and also indexes commit.getGevalGoodsList(), so both
            // lists must have matching order and length.
            for (int i = 0; i < orderGoodsListBeanList.size(); i++) {
                if (orderGoodsListBeanList.get(i).getTagId() != null && orderGoodsListBeanList.get(i).getTagId().size() > 0) {
                    //重新组装标签信息
                    List<String> selectedTagList = new ArrayList<String>();
                    List<MyOrderDetail.TagListBean> tagListBeen = orderGoodsListBeanList.get(i).getTagId();
                    if (tagListBeen != null && tagListBeen.size() > 0) {
                        for (int k = 0; k < tagListBeen.size(); k++) {
                            // Only tags whose isSelect() is true are kept. For tags A (selected),
                            // B (not selected) and C (selected), the array becomes ["A", "C"].
                            if (tagListBeen.get(k).isSelect()) {
                                selectedTagList.add(tagListBeen.get(k).getTagId());
                            }
                        }
                        // The item's tag array is replaced whenever it has tags, so an item with
                        // no selected tag gets an empty list. Items with a null or empty tag list
                        // keep whatever array they already had.
                        adapter.getEvaluateCommit().getGevalGoodsList().get(i).setTagIdArray(selectedTagList);
                    }
                }
            }
        }
        //判断是否已经给评分
        if (orderDetail != null && commit != null && commit.getGevalGoodsList().size() > 0) {
            for (int i = 0; i < commit.getGevalGoodsList().size(); i++) {
                //给评分分
                if (TextUtils.isEmpty(commit.getGevalGoodsList().get(i).getScores())
                        || Integer.parseInt(commit.getGevalGoodsList().get(i).getScores()) == 0) {
                    Toast.makeText(this, "请选择评分", Toast.LENGTH_SHORT).show();
                    return;
                }
                //给评价内容
                if (TextUtils.isEmpty(commit.getGevalGoodsList().get(i).getGevalContent())) {
                    // Empty review text is replaced with that item's getScoresText(), so a rated
                    // item with no written review still sends text.
                    commit.getGevalGoodsList().get(i).setGevalContent(commit.getGevalGoodsList().get(i).getScoresText());
                }
            }
        }
        // Gson serializes the whole EvaluateCommit, including the tag arrays and fallback content
        // set above.
        String gevalJson = new Gson().toJson(commit);
        params.a("gevalParameter", gevalJson);
        // The callback receives the same goods list the tags were read from, along with the
        // activity.
        HttpHelper.request("http://203.0.113.10:8200/mall-api/evaluate/submitGeval", TAG, params, new OrderEvaluationSubmitCallback(this, this, orderGoodsListBeanList));
    }

    /**
     * Decodes the image at imagePath, compresses it with ImageUtil and saves it as a PNG in the
     * app's external mx area. It returns null if decoding fails, external storage is not mounted,
     * or an IOException occurs.
     */
    File compressImage(String imagePath) {
        //拍照图片压缩处理
        File photoFile = null;
        File pictureFile = new File(imagePath);
        Log.e(TAG, "文件大小===" + ImageUtil.getFileSize(pictureFile));
        try {
            Bitmap bitmap = PhotoUtil.decodeBitmap(imagePath);
            if (bitmap == null) {
                Log.e(TAG, "图片转bitmap失败");
            } else {
                Log.e(TAG, "图片转bitmap成功");
                Bitmap newBit = ImageUtil.compressBitmap(bitmap);
                if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                    File rootFile = new File(Environment.getExternalStorageDirectory(),
                            CacheConfig.appName + "/mx");
                    if (!rootFile.exists()) {
                        rootFile.mkdirs();
                    }
                    // The file name includes System.currentTimeMillis(), so two saves land in
                    // different files unless they happen in the same millisecond.
                    photoFile = ImageUtil.saveBitmap(newBit, rootFile.getAbsolutePath()+"mx" + System.currentTimeMillis() + ".png");
                } else {
                    Toast.makeText(this, "没有找到SD卡", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photoFile;
    }

    void uploadEvaluateImages(String gevalId, List<File> photoFiles) {
        //上传图片
        com.lzy.a.f.b requestParams = new com.lzy.a.f.b();
        requestParams.a("gevalId", gevalId);
        // Unlike the other requests, no TAG is passed here, so HttpHelper.cancel(TAG) in onDestroy
        // is not given this call.
        HttpHelper.upload("http://203.0.113.10:8200/mall-api/evaluate/saveEvaluateImage", requestParams, "imageFile", photoFiles, new OrderEvaluationErrorCallback(this, this));
    }

    @OnClick(R.id.order_evaluation_bt_commit)
    public void onClick(View view) {
        // Only the commit button triggers submission. The check keeps other views routed here from
        // submitting.
        if (view.equals(btCommit)) {
            submitEvaluation();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is stored before the dialog opens because the photo callbacks arrive later
        // and need to know which goods item they belong to.
        this.selectedPosition = position;
        if (adapter.getOrderDetail().getOrderGoodsList().get(position).getPhoto() != null
                && adapter.getOrderDetail().getOrderGoodsList().get(position).getPhoto().size() > 0) {
            //如果已经选择了图片，则再选择图片数量不超过上限
            if (adapter.getOrderDetail().getOrderGoodsList().get(position).getPhoto().size() >= ActionKeys.maxRetries) {
                Toast.makeText(this, "最多只能选择" + ActionKeys.maxRetries + "张", Toast.LENGTH_SHORT).show();
            } else {
                SelectPhotoDialogFragment.newInstance().setPhotoListener(this)
                        .show(getSupportFragmentManager(), SelectPhotoDialogFragment.TAG);
            }
        } else {
            SelectPhotoDialogFragment.newInstance().setPhotoListener(this)
                    .show(getSupportFragmentManager(), SelectPhotoDialogFragment.TAG);
        }
    }

    private void startPhotoSelectActivity() {
        Intent photoSelectIntent = new Intent(OrderEvaluationActivity.this, PhotoFileEvaluateActivity.class);
        photoSelectIntent.putExtra("photoType", ActionKeys.selectPhotoAction);
        // selectImageSize is only added when the item already has photos. When it has none, the
        // extra is simply absent.
        if (adapter.getOrderDetail().getOrderGoodsList().get(selectedPosition).getPhoto() != null
                && adapter.getOrderDetail().getOrderGoodsList().get(selectedPosition).getPhoto().size() > 0) {
            //选择的照片数量
            photoSelectIntent.putExtra("selectImageSize", adapter.getOrderDetail().getOrderGoodsList().get(selectedPosition).getPhoto().size());
        }
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(photoSelectIntent, 100);
    }

    private void openCamera() {
        // Without mounted external storage, no camera intent is started and only a toast appears.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            File rootFile = new File(Environment.getExternalStorageDirectory(),
                    CacheConfig.appName + "/mx");
            if (!rootFile.exists()) {
                rootFile.mkdirs();
            }
            File[] fileArray = rootFile.listFiles();
            // The directory is emptied only on this screen's first camera use. Entries are deleted
            // one by one, and a failed delete is ignored.
            if (fileArray != null && !cameraDirCleaned) {
                for (int i = fileArray.length - 1; i >= 0; --i) {
                    fileArray[i].delete();
                }
            }
            // Set even when listFiles returned null, so the cleanup is attempted at most once per
            // activity instance.
            cameraDirCleaned = true;
            String mPhotoName = "mx" + "_" + System.currentTimeMillis() + ".png";
            photoFile = new File(rootFile, mPhotoName);
            Intent camer = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes its image straight to photoFile, which is why the result handler
            // reads the path from the field instead of from the returned intent.
            camer.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            Log.e("TAG","输出照相路径==="+Uri.fromFile(photoFile));
            startActivityForResult(camer, 101);
        } else {
            Toast.makeText(this, "没有找到SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> photoFileList = new ArrayList<>();
        if (requestCode == 100) {
            //相册选择返回
            if (resultCode == 200) {
                // The "fileName" string list from the picker is added to the item at
                // selectedPosition.
                photoFileList.addAll(data.getStringArrayListExtra("fileName"));
                adapter.addGoodsPhotos(selectedPosition, photoFileList);
            }
        } else if (requestCode == 101) {
            //照相返回
            if (resultCode == RESULT_OK) {
                // For the camera, a single path (the file chosen in openCamera) is added to the
                // tapped item.
                photoFileList.add(photoFile.getAbsolutePath());
                adapter.addGoodsPhotos(selectedPosition, photoFileList);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Back opens a confirmation dialog instead of leaving directly.
        // OrderEvaluationLeaveListener handles the confirm button.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            //确认是否离开
            new AlertDialogFragment.AlertDialogBuilder()
                    .setMessage("亲，评价还未完成，您确定要离开？")
                    .setPositiveButton("确认")
                    .setListener(new OrderEvaluationLeaveListener(this))
                    .setNegativeButton("取消").build()
                    .show(getSupportFragmentManager(), AlertDialogFragment.TAG);

            return true;
        }
        // Returns true for every key code, so no key event reaches the superclass.
        return true;
    }

    @Override
    public void onTakePhoto() {
        // From API 23 on, the camera and storage permissions are requested at runtime with code 0.
        // The result reaches onCameraPermissionGranted or onCameraPermissionDenied through the
        // permission proxy. Older versions open the camera directly.
        if (Build.VERSION.SDK_INT >= 23) {
            MPermissions.requestPermissions(OrderEvaluationActivity.this, 0, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            openCamera();
        }
    }

    @Override
    public void onPickAlbum() {
        startPhotoSelectActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissions, which dispatches request code 0 to the annotated
        // handlers below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The 0 here must match the request code in onTakePhoto and the case in the permission proxy.
     */
    @PermissionGrant(0)
    public void onCameraPermissionGranted() {
        openCamera();
    }

    @PermissionDenied(0)
    public void onCameraPermissionDenied() {
        Toast.makeText(this, "无法启动系统照相机!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerPhotoReceiver in onCreate. Unbinding then clears the bound view
        // fields, and cancel targets requests started with TAG.
        unregisterReceiver(photoRemovedReceiver);
        ButterKnife.unbind(this);
        HttpHelper.cancel(TAG);
    }

    private class PhotoRemovedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0, so a broadcast without extras removes the first photo
            // of the first goods item.
            int removePosition = intent.getIntExtra("position", 0);
            int orderPositon = intent.getIntExtra("orderPosition", 0);
            if (adapter == null || adapter.getOrderDetail() == null) {
                return;
            }
            List<MyOrderDetail.OrderGoodsListBean> goodsList = adapter.getOrderDetail().getOrderGoodsList();
            // Out-of-range or missing data makes the receiver return silently instead of throwing.
            if (goodsList == null || orderPositon < 0 || orderPositon >= goodsList.size()) {
                return;
            }
            if (goodsList.get(orderPositon).getPhoto() == null || removePosition < 0
                    || removePosition >= goodsList.get(orderPositon).getPhoto().size()) {
                return;
            }
            goodsList.get(orderPositon).getPhoto().remove(removePosition);
            // The whole adapter is refreshed, because only the underlying list was changed.
            adapter.notifyDataSetChanged();
        }
    }

}
