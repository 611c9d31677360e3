/*
 * Holds one address record as six strings and can pass between Android components as a Parcelable.
 * Getters return "" in place of null, while setters store whatever they are given. writeToParcel
 * and the Parcel constructor copy the raw fields in one fixed order, and CREATOR uses that order
 * to rebuild instances.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址列表
 */
public class AddressListEntity implements Parcelable {
    private String addressId;
    private String areaInfo;
    private String trueName;
    private String address;
    private String mobPhone;
    private String isDefault;

    public AddressListEntity(String addressId, String areaInfo, String trueName, String address, String mobPhone, String isDefault) {
        this.addressId = addressId;
        this.areaInfo = areaInfo;
        this.trueName = trueName;
        this.address = address;
        this.mobPhone = mobPhone;
        this.isDefault = isDefault;
    }

    public AddressListEntity() {
    }

    public String getAddressId() {
        // Returns "" when the field is null, so callers can use the value directly; the same rule
        // applies to every getter in this class.
        return (this.addressId == null) ? "" : this.addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAreaInfo() {
        return (this.areaInfo == null) ? "" : this.areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getTrueName() {
        return (this.trueName == null) ? "" : this.trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getAddress() {
        return (this.address == null) ? "" : this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobPhone() {
        return (this.mobPhone == null) ? "" : this.mobPhone;
    }

    public void setMobPhone(String mobPhone) {
        this.mobPhone = mobPhone;
    }

    public String getIsDefault() {
        return (this.isDefault == null) ? "" : this.isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null field appears as "null" rather than the "" the getters
        // return.
        return "AddressListEntity{" +
                "addressId='" + addressId + '\'' +
                ", areaInfo='" + areaInfo + '\'' +
                ", trueName='" + trueName + '\'' +
                ", address='" + address + '\'' +
                ", mobPhone='" + mobPhone + '\'' +
                ", isDefault='" + isDefault + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: addressId, areaInfo, trueName, address, mobPhone,
        // isDefault. Parcel strings carry no names, so if the reading constructor uses a different
        // order, values land in the wrong fields.
        dest.writeString(this.addressId);
        dest.writeString(this.areaInfo);
        dest.writeString(this.trueName);
        dest.writeString(this.address);
        dest.writeString(this.mobPhone);
        dest.writeString(this.isDefault);
    }

    protected AddressListEntity(Parcel in) {
        // Reads back in writeToParcel's order; null strings come back as null.
        this.addressId = in.readString();
        this.areaInfo = in.readString();
        this.trueName = in.readString();
        this.address = in.readString();
        this.mobPhone = in.readString();
        this.isDefault = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AddressListEntity> CREATOR = new Parcelable.Creator<AddressListEntity>() {
        @Override
        public AddressListEntity createFromParcel(Parcel source) {
            return new AddressListEntity(source);
        }

        @Override
        public AddressListEntity[] newArray(int size) {
            return new AddressListEntity[size];
        }
    };
}
