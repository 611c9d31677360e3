/*
 * Parses the account-info response into an IndexInfoEntity and copies its fields into
 * AccountManageActivity's views and its hasParent flag; a failure only raises a toast.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.IndexInfoEntity;
import com.talsaro.mall.util.GlideImageLoader;
import com.talsaro.mall.util.http.JsonCallback;

import org.json.JSONObject;

/**
 * Fills the account page: avatar, nickname, sex, age and whether a referrer is bound.
 */
class AccountInfoCallback extends JsonCallback {
    final AccountManageActivity activity;

    AccountInfoCallback(AccountManageActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json, String code, String message) {
        // Gson maps the whole response object, so IndexInfoEntity's field names must match the
        // JSON keys; keys it does not find leave fields at their defaults.
        IndexInfoEntity info = new com.google.gson.Gson().fromJson(json.toString(), IndexInfoEntity.class);
        if (info != null) {
            activity.tvName.setText(info.getMemberName());
            activity.tvSex.setText(info.getMemberSex());
            activity.tvAge.setText(info.getMemberAge());
            GlideImageLoader.loadCroppedImage(activity, info.getMemberAvatar(), R.mipmap.default_head_portrait, activity.ivHeadPortrait);
            // Kept on the activity so the bound state outlives this response; the referrer mark
            // below is derived from it.
            activity.hasParent = info.isHaveParent();
            // The mark asks for a referrer; it goes once one is bound.
            activity.ivReferrer.setVisibility(activity.hasParent ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
