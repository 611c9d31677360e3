/*
 * Shows and edits the account profile: each resume reloads it, rows open other screens or pickers,
 * and a chosen sex or age is posted at once. A new avatar goes through a chain of
 * startActivityForResult calls. The photo dialog leads either to a permission request (code 3) and
 * the camera (1) or to the album (2), both results go to the system crop screen (4), and the crop
 * output is resolved to a file and uploaded. pendingImageUri is the only state carried along this
 * chain, and each step replaces it with the URI the next step reads.
 */
package com.talsaro.mall.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.dialog.SelectPhotoDialogFragment;
import com.talsaro.mall.dialog.WheelViewDialogFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.wheelview.WheelEntity;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;

/**
 * 功能作用：账号管理
 */

public class AccountManageActivity extends BaseActivity implements SelectPhotoDialogFragment.PhotoSelectListener {

    @Bind(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.iv_referrer)
    ImageView ivReferrer;
    /**
     * Set by captureImage and by the album result, then replaced by cropImage with the crop's
     * output entry before request 4 returns.
     */
    private Uri pendingImageUri;
    /**
     * Sent to ReferrerActivity as the hasParent extra; this class never assigns it, so it stays
     * false unless other code in the package sets it.
     */
    boolean hasParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields are
        // already usable while the base class's onCreate runs.
        setContentView(R.layout.activity_account_manage);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only at creation, refreshes the profile after returning
        // from screens such as EditNickNameActivity or ReferrerActivity.
        loadAccountInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels requests tagged with the activity name, the tag used by logout, loadAccountInfo,
        // saveSex and saveAge.
        HttpHelper.cancel("AccountManageActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("账户管理");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.ll_head_portrait, R.id.ll_name, R.id.ll_sex, R.id.ll_age, R.id.ll_referrer, R.id.tv_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_referrer:
                Intent intent = new Intent(this, ReferrerActivity.class);
                intent.putExtra("hasParent", hasParent);
                startActivity(intent);
                break;
            case R.id.tv_login_out:
                // The confirm dialog hands its button clicks to AccountManageDialogListener, which
                // holds this activity.
                new AlertDialogFragment.AlertDialogBuilder()
                        .setMessage("确认后无法看到个人信息\n确认退出？")
                        .setPositiveButton("确认")
                        .setListener(new AccountManageDialogListener(this))
                        .setNegativeButton("取消")
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                break;
            case R.id.ll_head_portrait:
                // This activity is the photo listener, so the dialog's choices come back as
                // onTakePhoto or onPickAlbum.
                SelectPhotoDialogFragment.newInstance().setPhotoListener(this).show(getSupportFragmentManager(), SelectPhotoDialogFragment.TAG);
                break;
            case R.id.ll_name:
                startActivity(new Intent(this, EditNickNameActivity.class));
                break;
            case R.id.ll_sex:
                // Each entry pairs a code with its label: 0 undisclosed, 1 male, 2 female.
                ArrayList<WheelEntity> sexEntities = new ArrayList<>();
                sexEntities.add(new WheelEntity("0", "保密"));
                sexEntities.add(new WheelEntity("1", "男"));
                sexEntities.add(new WheelEntity("2", "女"));
                new WheelViewDialogFragment.Builder()
                        .setTitle("性别")
                        .setRightBtnText("完成")
                        .setDataList(sexEntities)
                        .setListener(new AccountSexSelectListener(this))
                        .build()
                        .show(getSupportFragmentManager(), "WheelViewDialogFragment");
                break;
            case R.id.ll_age:
                ArrayList<WheelEntity> ageEntities = new ArrayList<>();
                // Builds 70 ages starting at 12: i = 0 gives code "12" and label "12岁", and i = 69
                // gives 81, so the range is 12 to 81 inclusive.
                for (int i = 0; i < 70; i++) {
                    ageEntities.add(new WheelEntity(String.valueOf(i + 12), (i + 12) + "岁"));
                }
                new WheelViewDialogFragment.Builder()
                        .setTitle("年龄")
                        .setRightBtnText("完成")
                        .setDataList(ageEntities)
                        .setListener(new AccountAgeWheelListener(this))
                        .build()
                        .show(getSupportFragmentManager(), "WheelViewDialogFragment");
                break;
            default:
                break;
        }
    }

    /**
     * Package-private like loadAccountInfo, saveSex and saveAge, so other classes in this package
     * can call these requests.
     */
    final void logout() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/logout", "AccountManageActivity", null, new AccountManageLoginCallback(this,this));

    }

    final void loadAccountInfo() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/index", "AccountManageActivity", null, new AccountInfoCallback(this,this));
    }

    final void saveSex(String sex) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // saveSex and saveAge post to the same endpoint and differ only in the field sent
        // (memberSex or memberAge) and the callback class.
        params.a("memberSex", sex);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/saveNickName", "AccountManageActivity", params, new AccountManageUpdateCallback(this,this));
    }

    final void saveAge(String age) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("memberAge", age);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/saveNickName", "AccountManageActivity", params, new AccountManageSettingCallback(this,this));
    }

    /**
     * Handles the results of the camera (1), the album picker (2) and the crop (4).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Some camera apps return the saved URI in data and others return nothing when
            // EXTRA_OUTPUT was given, so the URI from captureImage is the fallback.
            if (requestCode == 1) {
                pendingImageUri = (data != null && data.getData() != null) ? data.getData() : pendingImageUri;
                // cropImage replaces pendingImageUri with a new output entry, so the camera's URI
                // serves only as the crop input.
                cropImage(pendingImageUri);
            } else if (requestCode == 2) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        pendingImageUri = imageUri;
                        cropImage(pendingImageUri);
                    }
                }
            } else if (requestCode == 4) {
                // Here pendingImageUri is the entry cropImage created for its output, so the
                // cropped image, not the original, is uploaded.
                if (pendingImageUri != null) {
                    resolveImageFile(pendingImageUri);
                } else {
                    Toast.makeText(this, "照片获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void resolveImageFile(Uri imageUri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = ProjectApplication.getInstance().getContentResolver().query(imageUri, filePathColumn,
                null, null, null);

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // The path is null when the cursor is empty or lacks the DATA column; the literal
            // string "null" is treated the same way.
            String picturePath = (cursor.moveToFirst() && columnIndex != -1) ? cursor.getString(columnIndex) : null;
            cursor.close();
            if (picturePath == null || picturePath.equals("null")) {
                Toast.makeText(this, "未能找到任何图片", Toast.LENGTH_SHORT).show();
            } else {
                File file = new File(picturePath);
                uploadAvatar(file);
            }
        } else {
            // With no cursor, the URI's path is taken as a file path directly, and that file must
            // exist before upload.
            File toUploadFile = new File(imageUri.getPath());
            if (!toUploadFile.exists()) {
                Toast.makeText(this, "未能找到任何图片", Toast.LENGTH_SHORT).show();
            } else {
                uploadAvatar(toUploadFile);
            }
        }
    }

    @Override
    public void onTakePhoto() {
        // Request code 3 must match @PermissionGrant(3), @PermissionDenied(3) and the 0x03 cases
        // in the permission proxy; storage and camera are asked for together.
        MPermissions.requestPermissions(this, 3, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to MPermissions, which dispatches it to captureImage or
        // onCameraPermissionDenied.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(3)
    public void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("mime_type", "image/jpeg");

        // Inserts an empty MediaStore image entry titled temp and passes its URI as EXTRA_OUTPUT,
        // so the camera writes the full photo there and result code 1 can find it.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp");
        pendingImageUri = ProjectApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri);
        startActivityForResult(intent, 1);
    }

    @PermissionDenied(3)
    public void onCameraPermissionDenied() {
        Toast.makeText(this, "无法启动系统照相机!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPickAlbum() {
        Intent intent;
        // Below API 19 the generic content chooser filtered to images is used; from 19 on, the
        // gallery is opened with ACTION_PICK on MediaStore images.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 2);
    }

    private void uploadAvatar(File toUploadFile) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("attachment", toUploadFile);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/imageFileUpload", params, new AccountAvatarCallback(this,this));
    }

    private void cropImage(Uri imageUri) {
        // Asks the system crop screen for a 1:1 aspect and 400 by 400 output; return-data false
        // means the result is written to the new MediaStore entry instead of coming back as a
        // bitmap in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", "1");
        intent.putExtra("aspectY", "1");
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp");
        pendingImageUri = ProjectApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 4);
    }

}
