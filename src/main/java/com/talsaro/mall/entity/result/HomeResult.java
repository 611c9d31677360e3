/*
 * Gathers the mall home screen's data: banners, floors, hot-selling and recommended goods lists, a
 * hot section title, a module title, image and link, and help and store-join links. It is a plain
 * holder with getters and setters. The helpUrl, storeJoinInUrl and hotTitle getters return "" for
 * null, while the module strings and all lists come back as stored.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.BannerEntity;
import com.talsaro.mall.entity.HomeFloorEntity;
import com.talsaro.mall.entity.HomeGoodsEntity;

import java.util.List;

/**
 * [g] 【品链】首页的整体数据
 */
public class HomeResult {

    private String moduleTitle;
    private String moduleImage;
    private String moduleLink;

    private String helpUrl;// 帮助页面链接
    private String storeJoinInUrl;// 店铺入驻链接

    private List<BannerEntity> bannerList;
    private List<HomeFloorEntity> floorList;
    private List<HomeGoodsEntity> hotSellList;
    private List<HomeGoodsEntity> commendList;

    private String hotTitle;

    public HomeResult() {
    }

    /**
     * The three module fields are not parameters here and stay null until their setters run. The
     * argument order differs from the field order: the four lists come first, then hotTitle,
     * helpUrl and storeJoinInUrl.
     */
    public HomeResult(List<BannerEntity> bannerList, List<HomeFloorEntity> floorList, List<HomeGoodsEntity> hotSellList, List<HomeGoodsEntity> commendList, String hotTitle, String helpUrl, String storeJoinInUrl) {
        this.bannerList = bannerList;
        this.floorList = floorList;
        this.hotSellList = hotSellList;
        this.commendList = commendList;
        this.hotTitle = hotTitle;
        this.helpUrl = helpUrl;
        this.storeJoinInUrl = storeJoinInUrl;
    }

    public String getModuleTitle() {
        // Unlike helpUrl and hotTitle this has no null fallback, so it returns null when the
        // module title was never set.
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getModuleImage() {
        return moduleImage;
    }

    public void setModuleImage(String moduleImage) {
        this.moduleImage = moduleImage;
    }

    public String getModuleLink() {
        return moduleLink;
    }

    public void setModuleLink(String moduleLink) {
        this.moduleLink = moduleLink;
    }

    public String getHelpUrl() {
        // Null becomes "", so a caller can test for a missing link with isEmpty alone.
        return helpUrl == null ? "" : helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getStoreJoinInUrl() {
        return storeJoinInUrl == null ? "" : storeJoinInUrl;
    }

    public void setStoreJoinInUrl(String storeJoinInUrl) {
        this.storeJoinInUrl = storeJoinInUrl;
    }

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HomeFloorEntity> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<HomeFloorEntity> floorList) {
        this.floorList = floorList;
    }

    public List<HomeGoodsEntity> getHotSellList() {
        return hotSellList;
    }

    public void setHotSellList(List<HomeGoodsEntity> hotSellList) {
        this.hotSellList = hotSellList;
    }

    public List<HomeGoodsEntity> getCommendList() {
        return commendList;
    }

    public void setCommendList(List<HomeGoodsEntity> commendList) {
        this.commendList = commendList;
    }

    public String getHotTitle() {
        // Same null-to-empty fallback as the two link getters.
        return hotTitle == null ? "" : hotTitle;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }
}
