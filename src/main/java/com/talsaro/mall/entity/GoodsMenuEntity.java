/*
 * Holds one first-level menu entry's id and name plus a selection flag. The getters return "" for
 * a missing id or name.
 */
package com.talsaro.mall.entity;

/**
 * @USE 商品一级菜单
 */

public class GoodsMenuEntity {
    private String gcId;
    private String gcName;
    /**
     * A boxed Boolean that starts as false. setItemStatu accepts null, and getItemStatu would then
     * return null, so unboxing it to boolean would throw.
     */
    private Boolean itemStatu=false;     //选择状态，默认false;
    public GoodsMenuEntity() {
    }

    /**
     * Takes the name before the id, the reverse of the field order.
     */
    public GoodsMenuEntity(String gcName, String gcId) {
        this.gcName = gcName;
        this.gcId = gcId;
    }

    public String getGcId() {
        return gcId == null ? "" : gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getGcName() {
        return gcName == null ? "" : gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public Boolean getItemStatu() {
        return itemStatu;
    }

    public void setItemStatu(Boolean itemStatu) {
        this.itemStatu = itemStatu;
    }
}
