/*
 * Read-only area record: an id and its display name, both strings.
 */
package com.talsaro.mall.entity;

/**
 * @USE 省市区地址
 */
public class AddressEntity {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
