/*
 * Opens the full-screen picture viewer when a banner image is tapped. It passes the banner's whole
 * URL list and the tapped position so the viewer can start on that image.
 */
package com.talsaro.mall.fragment;

import android.content.Intent;

import com.talsaro.mall.activity.ShowPictureActivity;
import com.talsaro.mall.view.BannerLayout;

import java.util.ArrayList;

class GoodsDetailBannerClickListener implements BannerLayout.OnBannerItemClickListener {
    final GoodsDetailInfoFragment fragment;
    /**
     * This is a raw ArrayList, but it is passed through putStringArrayListExtra, so it must hold
     * only String URLs.
     */
    final ArrayList urls;

    GoodsDetailBannerClickListener(GoodsDetailInfoFragment fragment, ArrayList urls) {
        this.fragment = fragment;
        this.urls = urls;
    }

    @Override public void onItemClick(int position) {
        Intent intent = new Intent(fragment.hostActivity, ShowPictureActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        fragment.hostActivity.startActivity(intent);
    }
}
