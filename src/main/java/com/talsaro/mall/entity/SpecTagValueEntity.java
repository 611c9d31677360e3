/*
 * Holds one value of a spec: its id, its display name and an exist marker. isExist turns the
 * marker into a boolean that is true only for the exact string "Y". The class is Parcelable,
 * writing and reading the three strings in the same order.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @ClassName: SpecTagValueEntity
 * @Description: 规格值
 */

public class SpecTagValueEntity implements Parcelable {

    private String spValueId;       //Sp_value_id
    private String spValueName;     //Sp_value_name
    private String exist ; //判断是否存在该规格值

    public SpecTagValueEntity() {
    }

    public SpecTagValueEntity(String spValueId, String spValueName, String exist) {
        this.spValueId = spValueId;
        this.spValueName = spValueName;
        this.exist = exist;
    }

    public String getSpValueId() {
        return spValueId==null?"":spValueId;
    }

    public void setSpValueId(String spValueId) {
        this.spValueId = spValueId;
    }

    public String getSpValueName() {
        return spValueName==null?"":spValueName;
    }

    public void setSpValueName(String spValueName) {
        this.spValueName = spValueName;
    }
    /**
     * Returns the raw marker, which may be null, unlike the id and name getters.
     */
    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public boolean isExist(){
        // TextUtils.isEmpty rejects null and "" first; after that, only an exact, case-sensitive
        // "Y" passes, so "y", "N" or "Yes" all give false.
        return !TextUtils.isEmpty(exist) && exist.equals("Y");
    }

    public static final Creator<SpecTagValueEntity> CREATOR = new Creator<SpecTagValueEntity>() {
        @Override
        public SpecTagValueEntity createFromParcel(Parcel in) {
            return new SpecTagValueEntity(in);
        }

        @Override
        public SpecTagValueEntity[] newArray(int size) {
            return new SpecTagValueEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(spValueId);
        parcel.writeString(spValueName);
        parcel.writeString(exist);
    }


    /**
     * Reads back in the order writeToParcel writes: id, name, marker.
     */
    protected SpecTagValueEntity(Parcel in) {
        spValueId = in.readString();
        spValueName = in.readString();
        exist = in.readString();
    }
}
