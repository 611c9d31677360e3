/*
 * Opens the tapped home banner in WebViewActivity. It looks up the BannerEntity at the clicked
 * position and passes its title, link URL and a fixed title type of "1" as Intent extras, starting
 * the activity from the adapter's context.
 */
package com.talsaro.mall.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.talsaro.mall.activity.WebViewActivity;
import com.talsaro.mall.entity.BannerEntity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.view.BannerLayout;

import java.util.List;

/**
 * 首页轮播图点击事件
 */
class BannerClickListener implements BannerLayout.OnBannerItemClickListener {

    /* 对此的引用 */
    final HomeListAdapter adapter;

    final List banners;

    BannerClickListener(HomeListAdapter adapter, List banners) {
        this.adapter = adapter;
        this.banners = banners;
    }

    @Override
    public void onItemClick(int position) {

        // The list is raw, so every element must be a BannerEntity and position must be in range,
        // or the cast or get throws.
        BannerEntity entity = (BannerEntity) banners.get(position);
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        intent.putExtra("title", entity.getTitle());
        intent.putExtra("titleType", "1");
        intent.putExtra("url", entity.getImgaeLinkUrl());
        // The stored session id is attached as the jsessionid extra only when it is non-empty, so
        // the page receives the login session when there is one.
        if (!TextUtils.isEmpty(ProjectApplication.getInstance().getStoredValue(ProjectApplication.sessionKey)))
            intent.putExtra("jsessionid", ProjectApplication.getInstance().getStoredValue(ProjectApplication.sessionKey));
        adapter.context.startActivity(intent);
    }
}
