/*
 * A wheel item that pairs the id a form submits with the name the wheel draws, made Parcelable so
 * items can be written to a Parcel and rebuilt from it.
 */
package com.talsaro.mall.view.wheelview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 滚轮的一项：id 是提交的值，name 是显示的文字
 */
public class WheelEntity implements Parcelable {
    public String id;
    public String name;

    public WheelEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id and then name, the order writeToParcel writes them; changing one side alone would
     * swap the two fields.
     */
    protected WheelEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final Creator<WheelEntity> CREATOR = new Creator<WheelEntity>() {
        @Override
        public WheelEntity createFromParcel(Parcel source) {
            return new WheelEntity(source);
        }

        @Override
        public WheelEntity[] newArray(int size) {
            return new WheelEntity[size];
        }
    };
}
