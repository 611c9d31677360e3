/*
 * Holds one goods item's serial number, id and full name, together with its list of parameter
 * entries, and offers only getters and setters. The three string getters return "" instead of
 * null, so their values can be shown directly.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.GoodsParameterEntity;

import java.util.List;

/**
 * [g] 商品参数对象
 */

public class GoodsParameterResult {
    private String goodsSerial;// 商品编号
    private String goodsId;// 商品id
    private String goodsName;// 商品全称
    private List<GoodsParameterEntity> goodsParameterList;

    public GoodsParameterResult(String goodsSerial, String goodsId, String goodsName, List<GoodsParameterEntity> goodsParameterList) {
        this.goodsSerial = goodsSerial;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsParameterList = goodsParameterList;
    }

    public GoodsParameterResult() {
    }

    public String getGoodsSerial() {
        return goodsSerial == null ? "" : goodsSerial;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<GoodsParameterEntity> getGoodsParameterList() {
        // Unlike the string getters this has no fallback, so it returns null if neither the
        // constructor nor the setter supplied a list.
        return goodsParameterList;
    }

    public void setGoodsParameterList(List<GoodsParameterEntity> goodsParameterList) {
        this.goodsParameterList = goodsParameterList;
    }
}
