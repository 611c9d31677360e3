/*
 * Collects a goods listing screen's side data: category menu entries, matching stores, price
 * entries, service tags, the category name and the total match count. Only the two string getters
 * add fallbacks, "" for the name and "0" for the count. Every list getter returns its field as
 * stored, so it can return null.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.GoodsPriceEntity;
import com.talsaro.mall.entity.GoodsTypeEntity;
import com.talsaro.mall.entity.StoreEntity;

import java.util.List;

/**
 * [g] 有关品链的首页信息汇总对象
 * 品链左侧的种类对象、满足搜索的店铺列表、满足搜索的商品价格列表、当前搜索结果的标签以及满足搜索条件的商品数目
 */

public class MallMainResult {
    private List<GoodsTypeEntity> gcList;// 品链左侧的种类菜单列表
    private List<StoreEntity> storeList;// 满足搜索的店铺列表
    private List<GoodsPriceEntity> priceList;// 满足搜索的商品价格列表
    private List<String> serviceList;// 当前搜索的通用产品服务标签列表，例如：包邮
    private String categoryName;// 种类名称
    /**
     * Kept as a string, and getTotalCount turns only null into "0". An empty or non-numeric value
     * comes back as it is, so a caller that parses it as a number must still handle those cases.
     */
    private String totalCount; // 商品在当前的搜索条件下的总数目

    public MallMainResult() {
    }

    public MallMainResult(List<GoodsTypeEntity> gcList, List<StoreEntity> storeList, List<GoodsPriceEntity> priceList, List<String> serviceList, String categoryName, String totalCount) {
        this.gcList = gcList;
        this.storeList = storeList;
        this.priceList = priceList;
        this.serviceList = serviceList;
        this.categoryName = categoryName;
        this.totalCount = totalCount;
    }

    public List<GoodsTypeEntity> getGcList() {
        return gcList;
    }

    public void setGcList(List<GoodsTypeEntity> gcList) {
        this.gcList = gcList;
    }

    public List<StoreEntity> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreEntity> storeList) {
        this.storeList = storeList;
    }

    public List<GoodsPriceEntity> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<GoodsPriceEntity> priceList) {
        this.priceList = priceList;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTotalCount() {
        // Only null yields "0", unlike GoodsDetailResult's count getters, which also map "" to
        // "0".
        return totalCount == null ? "0" : totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
