/*
 * Holds the shopping cart screen's contents as a list of per-store cart entries; the getter
 * returns the list as set, which can be null.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.CartStoreEntity;

import java.util.List;

/**
 * [g] 购物车界面的返回结果封装类
 */
public class ShowCartResult {
    private List<CartStoreEntity> storeList;

    public ShowCartResult(List<CartStoreEntity> storeList) {
        this.storeList = storeList;
    }

    public ShowCartResult() {
    }

    public List<CartStoreEntity> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<CartStoreEntity> storeList) {
        this.storeList = storeList;
    }
}
