/*
 * Wraps the coupon list of a response; the getter returns the stored list directly.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.CouponEntity;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponResultEntity {
    private List<CouponEntity> couponList;

    public List<CouponEntity> getCouponList() {
        return couponList;
    }
}
