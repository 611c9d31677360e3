/*
 * Pairs a product id with its image. It is the element type of HomeFloorEntity's product list.
 * Both getters return "" in place of null.
 */
package com.talsaro.mall.entity;

public class HomeCodeImageGoodsEntity {
    private String goodsId;//商品ID
    private String goodsImage;//商品图片

    /**
     * Takes the id first, then the image.
     */
    public HomeCodeImageGoodsEntity(String goodsId, String goodsImage) {
        this.goodsId = goodsId;
        this.goodsImage = goodsImage;
    }

    public HomeCodeImageGoodsEntity() {
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }
}
