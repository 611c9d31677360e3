/*
 * Evaluation tag with its name and count. Only the count has a setter, so it can be changed in
 * place.
 */
package com.talsaro.mall.entity;

/**
 * @USE 商品评价标签及其数量
 */
public class EvaluateEntity {
    private String tagName;
    private String tagCount;

    public String getTagName() {
        return tagName;
    }

    public String getTagCount() {
        return tagCount;
    }

    public void setTagCount(String tagCount) {
        this.tagCount = tagCount;
    }
}
