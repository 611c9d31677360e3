/*
 * Holds one bank entry's image URL, name, code, activate flag, card id and type as strings, and
 * implements Parcelable so it can travel between Android components. Getters return "" for null.
 * writeToParcel and the Parcel constructor move the six raw fields in one shared order, and
 * CREATOR uses that order to rebuild instances.
 */
package com.talsaro.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BankIndexEntity
 * 银行列表
 */
public class BankIndexEntity implements Parcelable {

    private String imageUrl;
    private String bankName;
    private String bankCode;
    private String activate;
    private String bankCardId;
    private String bankType;

    /**
     * The constructor takes the arguments in field order; since they are all strings, a swapped
     * pair still compiles.
     */
    public BankIndexEntity(String imageUrl, String bankName, String bankCode, String activate, String bankCardId, String bankType) {
        this.imageUrl = imageUrl;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.activate = activate;
        this.bankCardId = bankCardId;
        this.bankType = bankType;
    }

    public BankIndexEntity() {
    }

    public String getImageUrl() {
        // Returns "" when null; every getter here follows this rule, while setters store null as
        // given.
        return (this.imageUrl == null) ? "" : this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBankName() {
        return (this.bankName == null) ? "" : this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return (this.bankCode == null) ? "" : this.bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getActivate() {
        return (this.activate == null) ? "" : this.activate;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    public String getBankCardId() {
        return (this.bankCardId == null) ? "" : this.bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getBankType() {
        return (this.bankType == null) ? "" : this.bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: imageUrl, bankName, bankCode, activate, bankCardId,
        // bankType. The Parcel constructor must read them in the same order, because a Parcel
        // carries no field names.
        dest.writeString(this.imageUrl);
        dest.writeString(this.bankName);
        dest.writeString(this.bankCode);
        dest.writeString(this.activate);
        dest.writeString(this.bankCardId);
        dest.writeString(this.bankType);
    }

    protected BankIndexEntity(Parcel in) {
        // Mirrors writeToParcel line for line; changing one side without the other moves values
        // into the wrong fields.
        this.imageUrl = in.readString();
        this.bankName = in.readString();
        this.bankCode = in.readString();
        this.activate = in.readString();
        this.bankCardId = in.readString();
        this.bankType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BankIndexEntity> CREATOR = new Parcelable.Creator<BankIndexEntity>() {
        @Override
        public BankIndexEntity createFromParcel(Parcel source) {
            return new BankIndexEntity(source);
        }

        @Override
        public BankIndexEntity[] newArray(int size) {
            return new BankIndexEntity[size];
        }
    };
}
