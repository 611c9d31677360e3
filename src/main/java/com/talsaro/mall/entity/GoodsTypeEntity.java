/*
 * Holds one category's id, name and item count as strings, passed between components as a
 * Parcelable. The Parcel constructor and writeToParcel share the order id, name, count.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @USE 分类：gc_id, gc_name,总数 gc_count
 */

public class GoodsTypeEntity implements Parcelable {
    private String gcId;
    private String gcName;
    private String gcCount;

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

    public String getGcCount() {
        // Null gives "0", but an empty string is returned as is, so parsing it as a number can
        // still fail.
        return gcCount == null ? "0" : gcCount;
    }

    public void setGcCount(String gcCount) {
        this.gcCount = gcCount;
    }

    public GoodsTypeEntity() {
    }

    public GoodsTypeEntity(String gcId, String gcName, String gcCount) {
        this.gcId = gcId;
        this.gcName = gcName;
        this.gcCount = gcCount;
    }

    /**
     * Must read in the same order as writeToParcel: id, name, count.
     */
    protected GoodsTypeEntity(Parcel in) {
        gcId = in.readString();
        gcName = in.readString();
        gcCount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gcId);
        dest.writeString(gcName);
        dest.writeString(gcCount);
    }

    /**
     * Android uses this static field to recreate categories and category arrays from a Parcel.
     */
    public static final Creator<GoodsTypeEntity> CREATOR = new Creator<GoodsTypeEntity>() {
        @Override
        public GoodsTypeEntity createFromParcel(Parcel in) {
            return new GoodsTypeEntity(in);
        }

        @Override
        public GoodsTypeEntity[] newArray(int size) {
            return new GoodsTypeEntity[size];
        }
    };
}
