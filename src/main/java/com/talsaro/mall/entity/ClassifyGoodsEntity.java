/*
 * Plain holder for one category's id, picture and name, whose getters return "" in place of null.
 */
package com.talsaro.mall.entity;

/**
 * 分类商品实体
 */

public class ClassifyGoodsEntity {
    /**
     * Not Parcelable, unlike the cart entities.
     */
    private String gcId;
    private String gcpic;
    private String gcName;

    public ClassifyGoodsEntity() {
    }

    public ClassifyGoodsEntity(String gcId, String gcpic, String gcName) {
        this.gcId = gcId;
        this.gcpic = gcpic;
        this.gcName = gcName;
    }

    public String getGcId() {
    	return gcId==null?"":gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getGcpic() {
    	return gcpic==null?"":gcpic;
    }

    public void setGcpic(String gcpic) {
        this.gcpic = gcpic;
    }

    public String getGcName() {
    	return gcName==null?"":gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }
}
