/*
 * Describes one home-page floor: its name, banner image, category id and a list of
 * HomeCodeImageGoodsEntity items. The string getters return "" for null. The list is returned as
 * stored and may be null, so callers must check it before iterating.
 */
package com.talsaro.mall.entity;

import java.util.List;

public class HomeFloorEntity {
    private String floorName;
    private String bannerImg;//楼层图片
    private String gcId;//楼层分类ID
    private List<HomeCodeImageGoodsEntity> codeImage;//商品列表

    public HomeFloorEntity() {
    }

    public HomeFloorEntity(String floorName, String bannerImg, String gcId, List<HomeCodeImageGoodsEntity> codeImage) {
        this.floorName = floorName;
        this.bannerImg = bannerImg;
        this.gcId = gcId;
        this.codeImage = codeImage;
    }

    public String getFloorName() {
        return floorName == null ? "" : floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getBannerImg() {
        return bannerImg == null ? "" : bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getGcId() {
        return gcId == null ? "" : gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this floor.
     */
    public List<HomeCodeImageGoodsEntity> getCodeImage() {
        return codeImage;
    }

    public void setCodeImage(List<HomeCodeImageGoodsEntity> codeImage) {
        this.codeImage = codeImage;
    }
}
