/*
 * Name and value of one goods parameter. The empty constructor leaves both null, the two-argument
 * one fills them, and there are no setters afterwards.
 */
package com.talsaro.mall.entity;

/**
 * @USE 商品参数
 */
public class GoodsParameterEntity {
    private String parameterName;
    private String parameterValue;

    public GoodsParameterEntity() {
    }

    public GoodsParameterEntity(String parameterName, String parameterValue) {
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
