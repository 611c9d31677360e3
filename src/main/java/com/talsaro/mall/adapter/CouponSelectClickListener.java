/*
 * Ends the coupon-choosing screen when a coupon is tapped. It returns that coupon's id as the cpId
 * extra with RESULT_OK, then finishes the activity held by CouponAdapter.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talsaro.mall.entity.CouponEntity;

class CouponSelectClickListener implements View.OnClickListener {

    final CouponAdapter adapter;
    /**
     * This is the index captured at bind time. At tap time it is used to read adapter.coupons, so
     * it only matches the right coupon while the list keeps its order.
     */
    final int position;

    CouponSelectClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Each element of coupons is cast to CouponEntity, so the list must contain only
        // CouponEntity objects.
        intent.putExtra("cpId", ((CouponEntity) adapter.coupons.get(position)).getCouponId());
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }

}
