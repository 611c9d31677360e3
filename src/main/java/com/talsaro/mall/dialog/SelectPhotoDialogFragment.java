/*
 * Offers three choices: take a photo, pick from the album, or cancel. The first two call the
 * matching PhotoSelectListener method, and every choice dismisses the dialog. The listener is
 * attached by chaining setPhotoListener onto newInstance and is read only when a choice is
 * clicked.
 */
package com.talsaro.mall.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;

/**
 * 功能: 选择图片
 */
public class SelectPhotoDialogFragment extends BaseDialogFragment {
    public static String TAG = "SelectPhotoDialogFragment";

    /**
     * Kept only in this field, not in the arguments; when it is null, the choices just dismiss the
     * dialog.
     */
    private PhotoSelectListener photoListener;

    /**
     * 在外面的代码调用此方法，将监听传到dialog
     *
     * @param photoListener 点击拍照或相册选择的回调监听
     * @return 此dialog实例
     */
    public SelectPhotoDialogFragment setPhotoListener(PhotoSelectListener photoListener) {
        this.photoListener = photoListener;
        return this;
    }

    /**
     * No arguments are needed; the listener is supplied separately through setPhotoListener.
     */
    public static SelectPhotoDialogFragment newInstance() {
        return new SelectPhotoDialogFragment();
    }

    public SelectPhotoDialogFragment() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    protected int getLayoutId() {
        return R.layout.dialog_select_photo;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.tv_take_photo, R.id.tv_photo_album, R.id.tv_cancel})
    public void onClick(View v) {
        // In each branch the listener runs before dismiss is called.
        switch (v.getId()) {
            //拍照
            case R.id.tv_take_photo:
                if (photoListener != null) {
                    photoListener.onTakePhoto();
                }
                dismiss();
                break;
            //相册
            case R.id.tv_photo_album:
                if (photoListener != null) {
                    photoListener.onPickAlbum();
                }
                dismiss();
                break;
            //取消
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Callbacks for the two photo sources; the dialog itself neither takes nor picks the photo.
     */
    public interface PhotoSelectListener {
        void onTakePhoto();

        void onPickAlbum();
    }
}
