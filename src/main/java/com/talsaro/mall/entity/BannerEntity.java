/*
 * Holds one banner item's image, link and title as strings, with getters that return "" for null.
 */
package com.talsaro.mall.entity;

/**
 * BannerEntity
 * 轮播图
 */
public class BannerEntity {
    private String imgTitle;
    private String bannerImgae;
    private String imgaeLinkUrl;

    public BannerEntity() {
    }
    /**
     * The parameters come in the order image, link, title, which differs from the field
     * declaration order.
     */
    public BannerEntity(String bannerImgae, String imgaeLinkUrl, String imgTitle) {
        this.bannerImgae = bannerImgae;
        this.imgaeLinkUrl = imgaeLinkUrl;
        this.imgTitle = imgTitle;
    }


    /**
     * getTitle and setTitle read and write the imgTitle field.
     */
    public String getTitle() {
        return (this.imgTitle == null) ? "" : this.imgTitle;
    }

    public void setTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public String getBannerImgae() {
        return (this.bannerImgae == null)? "" : this.bannerImgae;
    }

    public void setBannerImgae(String bannerImgae) {
        this.bannerImgae = bannerImgae;
    }

    public String getImgaeLinkUrl() {
        return (this.imgaeLinkUrl == null) ? "" : this.imgaeLinkUrl;
    }

    public void setImgaeLinkUrl(String imgaeLinkUrl) {
        this.imgaeLinkUrl = imgaeLinkUrl;
    }
}
