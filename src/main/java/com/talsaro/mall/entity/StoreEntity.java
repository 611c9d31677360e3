/*
 * Read-only store entry for a filter menu: id, name and goods count, all strings.
 */
package com.talsaro.mall.entity;

/**
 * @USE 筛选菜单中的店铺
 */
public class StoreEntity {
    private String storeId;
    private String storeName;
    private String goodsCount;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }
}
