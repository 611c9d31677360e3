/*
 * A tabbed coupon screen whose set of tabs depends on the fromCode extra. getTabTitles reads the
 * intent extras into fields and picks the titles. getFragments then uses those fields to build one
 * CouponFragment per tab, so it relies on getTabTitles having run first. If it ran first, fromCode
 * would still be null and the two-tab branch would be taken.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talsaro.mall.R;
import com.talsaro.mall.fragment.CouponFragment;
import com.talsaro.mall.main.BaseViewPagerActivity;
import com.talsaro.mall.util.http.HttpHelper;

public class CouponActivity extends BaseViewPagerActivity {

    private String fromCode;
    private String goodsPrice;//商品价格
    private String storeId;

    @Override
    protected String[] getTabTitles() {
        fromCode = getIntent().getStringExtra("fromCode");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        storeId = getIntent().getStringExtra("storeId");
        // fromCode "1" gives three tabs (usable, used, expired); any other value, including a
        // missing extra, gives two (usable, unusable).
        if ("1".equals(fromCode)) {
            return new String[]{"可用", "已用", "过期"};
        } else {
            return new String[]{"可用", "不可用"};
        }
    }

    @Override
    protected Fragment[] getFragments() {
        Bundle bundle = new Bundle();
        Fragment[] fragments = null;
        if ("1".equals(fromCode)) {
            bundle.putString("fromCode", fromCode);
            fragments = new Fragment[3];
            for (int i = 0; i < fragments.length; i++) {
                // Each fragment receives its own copy of the bundle, so the couponIsUsed value
                // written next belongs to that tab alone and not to the shared bundle.
                fragments[i] = CouponFragment.newInstance(new Bundle(bundle));
                // The tab index becomes couponIsUsed. With fromCode "1" the tabs get "0", "1" and
                // "2" in title order; otherwise they get "0" and "1".
                fragments[i].getArguments().putString("couponIsUsed", String.valueOf(i));
            }
        } else {
            // Outside the fromCode "1" case, the goods price and store id are passed on to every
            // fragment as well.
            bundle.putString("fromCode", fromCode);
            bundle.putString("goodsPrice", goodsPrice);
            bundle.putString("storeId", storeId);
            fragments = new Fragment[2];
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = CouponFragment.newInstance(new Bundle(bundle));
                fragments[i].getArguments().putString("couponIsUsed", String.valueOf(i));
            }

        }
        return fragments;
    }

    @Override
    protected int getSelectedColorRes() {
        return R.color.goods_price_red;
    }

    @Override
    protected void setupViews() {
        setupTitleBar("优惠券");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.cancel("CouponActivity");
    }
}
