package com.talsaro.mall.view;

import android.os.Handler;
import android.os.Message;

/**
 * 轮播定时消息：翻到下一页并排下一次
 */
class LoopMessageCallback implements Handler.Callback {

    final BannerLayout bannerLayout;

    LoopMessageCallback(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == bannerLayout.loopMessageWhat) {
            bannerLayout.viewPager.setCurrentItem(bannerLayout.viewPager.getCurrentItem() + 1);
            bannerLayout.startAutoPlay();
            return true;
        }
        return false;
    }
}
