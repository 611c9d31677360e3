/*
 * Wraps one page of search hits as a list of goods entities on top of BaseListResult; the list
 * getter returns whatever was set, including null.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.MallMainGoodsEntity;

import java.util.List;

/**
 * [g] 商品搜索的结果对象
 */
public class GoodsSearchResult extends BaseListResult {
    private List<MallMainGoodsEntity> goodsList; // 当前页码下的数据
    public GoodsSearchResult(List<MallMainGoodsEntity> goodsList) {
        super();
        this.goodsList = goodsList;
    }

    public GoodsSearchResult() {
        super();
    }

    public List<MallMainGoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallMainGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
