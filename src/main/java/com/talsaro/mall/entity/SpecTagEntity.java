/*
 * Represents one spec, an id and a name, together with its list of values, and can be written to
 * and rebuilt from an Android Parcel. writeToParcel writes the id, the name and then the value
 * list. The Parcel constructor reads them back in that same order, using
 * SpecTagValueEntity.CREATOR to rebuild each value.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @ClassName: SpecTagEntity
 * @Description: 规格及其规格值
 */

public class SpecTagEntity implements Parcelable {

    private String spId;            //规格id
    private String spName;          //规格名称
    private List<SpecTagValueEntity> specValueList;  //规格值

    public SpecTagEntity(String spId, String spName, List<SpecTagValueEntity> specValueList) {
        this.spId = spId;
        this.spName = spName;
        this.specValueList = specValueList;
    }

    public SpecTagEntity() {
    }

    public String getSpId() {
        return spId==null?"":spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName==null?"":spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    /**
     * Returns the stored list with no null substitution, unlike the String getters.
     */
    public List<SpecTagValueEntity> getSpecValueList() {
        return specValueList;
    }

    public void setSpecValueList(List<SpecTagValueEntity> specValueList) {
        this.specValueList = specValueList;
    }


    protected SpecTagEntity(Parcel in) {
        spId = in.readString();
        spName = in.readString();
        // The read order must mirror writeToParcel exactly; swapping two reads would put the name
        // into spId or misread the list. A null list written by writeTypedList comes back as null
        // here.
        specValueList = in.createTypedArrayList(SpecTagValueEntity.CREATOR);
    }

    public static final Creator<SpecTagEntity> CREATOR = new Creator<SpecTagEntity>() {
        @Override
        public SpecTagEntity createFromParcel(Parcel in) {
            return new SpecTagEntity(in);
        }

        @Override
        public SpecTagEntity[] newArray(int size) {
            return new SpecTagEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(spId);
        parcel.writeString(spName);
        parcel.writeTypedList(specValueList);
    }

}
